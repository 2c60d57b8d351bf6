// Stand-in for Kotlin's parameter null check (Intrinsics.checkNotNullParameter) as the decompiled
// source names it.
package util;

public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
