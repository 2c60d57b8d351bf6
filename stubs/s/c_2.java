// Stand-in for an obfuscated two-slot holder (s.c_2) of Google Mobile Ads: o and p.
package s;

public final class c_2 {
    public Object o;
    public Object p;

    public c_2(int kind) {
    }
}
