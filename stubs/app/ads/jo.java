// Stand-in for Google Mobile Ads' obfuscated loaded-ad receiver (app.ads.jo).
package app.ads;

public interface jo {
    void H(Object ad);
}
