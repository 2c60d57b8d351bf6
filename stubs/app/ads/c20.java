// Stand-in for Google Mobile Ads' obfuscated mediation adapter wrapper (app.ads.c20): o the adapter.
package app.ads;

public final class c20 {
    public final Object o;

    public c20(Object o) {
        this.o = o;
    }
}
