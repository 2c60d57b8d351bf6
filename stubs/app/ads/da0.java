// Stand-in for Google Mobile Ads' obfuscated consumer interface (app.ads.da0).
package app.ads;

public interface da0 {
    void accept(Object value);
}
