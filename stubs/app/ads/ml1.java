// Stand-in for Google Mobile Ads' obfuscated deferred call (app.ads.ml1).
package app.ads;

public interface ml1 {
    void execute();
}
