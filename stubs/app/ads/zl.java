// Stand-in for Google Mobile Ads' obfuscated setting value (app.ads.zl): a is its number.
package app.ads;

public final class zl {
    public final int a;

    public zl(int a) {
        this.a = a;
    }
}
