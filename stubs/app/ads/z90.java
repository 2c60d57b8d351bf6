// Stand-in for Google Mobile Ads' obfuscated holder of the default settings (app.ads.z90).
package app.ads;

public final class z90 {
    public static final y90 a = new y90();

    private z90() {
    }
}
