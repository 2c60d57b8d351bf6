// Stand-in for Google Mobile Ads' obfuscated client logger (r4.b1_2): writes to logcat only.
package r4;

import android.util.Log;

public final class b1_2 {
    private b1_2() {
    }

    /** Error with its cause. */
    public static void h(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    /** Warning with its cause. */
    public static void k(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    /** Warning with its cause, for remote-call failures. */
    public static void l(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    /** Debug message. */
    public static void a(String message) {
        Log.d("Ads", message);
    }

    /** Error message. */
    public static void e(String message) {
        Log.e("Ads", message);
    }
}
