// Stand-in for Google Mobile Ads' obfuscated rewarded load callback wrapper (app.ads.f70).
package app.ads;

public final class f70 {
    public final y4.b_2 a;

    public f70(y4.b_2 callback, d70 loader) {
        this.a = callback;
    }
}
