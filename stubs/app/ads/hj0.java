// Stand-in for Google Mobile Ads' obfuscated key-set entry holder (app.ads.hj0): p the entry.
package app.ads;

public final class hj0 {
    public final Object p;

    public hj0(Object p) {
        this.p = p;
    }
}
