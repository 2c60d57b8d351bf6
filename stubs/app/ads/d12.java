// Stand-in for Google Mobile Ads' obfuscated descriptor message (app.ads.d12): x() is its one
// default instance.
package app.ads;

public final class d12 {
    private static final d12 DEFAULT = new d12();

    private d12() {
    }

    public static d12 x() {
        return DEFAULT;
    }
}
