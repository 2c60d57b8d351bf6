// Stand-in for Google Mobile Ads' obfuscated event receiver (app.ads.am1).
package app.ads;

public interface am1 {
    void b(wl1 event, String name);
}
