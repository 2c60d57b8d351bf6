// Stand-in for Google Mobile Ads' obfuscated key-set entry (app.ads.kx1): a the primitive, a() a
// copy of the key's output prefix, d the output prefix type.
package app.ads;

public final class kx1 {
    public final Object a;
    public final int d;
    private final byte[] prefix;

    public kx1(Object a, byte[] prefix, int d) {
        this.a = a;
        this.prefix = prefix.clone();
        this.d = d;
    }

    public byte[] a() {
        return prefix.clone();
    }
}
