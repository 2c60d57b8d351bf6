// Stand-in for Google Mobile Ads' obfuscated flag list (app.ads.zr): P4 hides the identifier
// (off), Q4 is the signal timeout in ms.
package app.ads;

public final class zr {
    public static final or<Boolean> P4 = new or<>(false);
    public static final or<Long> Q4 = new or<>(1000L);

    private zr() {
    }
}
