// Stand-in for Google Mobile Ads' obfuscated builder-configurer interface (app.ads.sj).
package app.ads;

public interface sj {
    void configure(xk builder);
}
