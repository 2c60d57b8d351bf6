// Stand-in for Play services' obfuscated precondition helper (y8.f_2): r rejects null.
package y8;

public final class f_2 {
    private f_2() {
    }

    public static <T> T r(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
