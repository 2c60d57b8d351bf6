// Stand-in for Google Mobile Ads' obfuscated component owner (app.ads.cd0): q, D and E are what it
// hands to the components it wraps.
package app.ads;

public final class cd0 {
    public final Object q;
    public final Object D;
    public final Object E;

    public cd0(Object q, Object D, Object E) {
        this.q = q;
        this.D = D;
        this.E = E;
    }
}
