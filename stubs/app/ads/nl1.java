// Stand-in for Google Mobile Ads' obfuscated pending event (app.ads.nl1): o the event, p its name.
package app.ads;

public final class nl1 {
    public final Object o;
    public final String p;

    public nl1(Object o, String p) {
        this.o = o;
        this.p = p;
    }
}
