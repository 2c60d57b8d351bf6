// Stand-in for an obfuscated precondition helper (app.ads.fz0): g rejects null.
package app.ads;

public final class fz0 {
    private fz0() {
    }

    public static <T> T g(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
