// Stand-in for an obfuscated string helper (androidx.activity.result.a_2): b starts a StringBuilder.
package androidx.activity.result;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
