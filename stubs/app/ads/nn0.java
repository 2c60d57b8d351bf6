// Stand-in for Google Mobile Ads' obfuscated request-configuration module (app.ads.nn0).
package app.ads;

public final class nn0 {
    public final s.c_2 a;

    public nn0(s.c_2 a) {
        this.a = a;
    }
}
