// Stand-in for an obfuscated string holder (y7.d_2) of Google Mobile Ads: p.
package y7;

public final class d_2 {
    public String p;

    public d_2(int kind) {
    }
}
