// Stand-in for Google Mobile Ads' obfuscated remote receiver (app.ads.aq).
package app.ads;

public interface aq {
    void y2(in value);
}
