// Stand-in for Google Mobile Ads' obfuscated request provider (app.ads.rn0): b() (and get()) hand
// out the request it was made with.
package app.ads;

public final class rn0 implements ba2<qj1> {
    private final qj1 request;

    public rn0(qj1 request) {
        this.request = request;
    }

    public qj1 b() {
        return request;
    }

    @Override
    public qj1 get() {
        return b();
    }
}
