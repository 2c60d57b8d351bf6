// Stand-in for Google Mobile Ads' obfuscated AdListener wrapper (app.ads.wm).
package app.ads;

public final class wm {
    public final i4.c_2 listener;

    public wm(i4.c_2 listener) {
        this.listener = listener;
    }
}
