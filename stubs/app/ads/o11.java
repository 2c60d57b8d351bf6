// Stand-in for Google Mobile Ads' obfuscated result provider (app.ads.o11): a() (and get()) hand
// out the result it was made with.
package app.ads;

public final class o11 implements ba2<n11> {
    private final n11 result;

    public o11(n11 result) {
        this.result = result;
    }

    public n11 a() {
        return result;
    }

    @Override
    public n11 get() {
        return a();
    }
}
