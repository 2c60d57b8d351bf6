// Stand-in for Google Mobile Ads' obfuscated identifier module (x4.c0_2).
package x4;

public final class c0_2 {
    public final y7.d_2 a;

    public c0_2(y7.d_2 a) {
        this.a = a;
    }
}
