// Stand-in for Google Mobile Ads' obfuscated config message (app.ads.c22): y() is its one default
// instance.
package app.ads;

public final class c22 {
    private static final c22 DEFAULT = new c22();

    private c22() {
    }

    public static c22 y() {
        return DEFAULT;
    }
}
