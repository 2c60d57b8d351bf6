// Stand-in for Google Mobile Ads' obfuscated AdRequest (i4.f_2) and its Builder (i4.f_2.a_2).
package i4;

public final class f_2 {
    public f_2(a_2 builder) {
    }

    public static final class a_2 {
        public a_2() {
        }
    }
}
