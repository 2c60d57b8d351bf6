// Stand-in for Google Mobile Ads' obfuscated signals receiver (app.ads.j71).
package app.ads;

public interface j71 {
    void onSignals(Object value);
}
