// Stand-in for Google Mobile Ads' client log as the project names it (app.adlog.AdLog): logcat
// only.
package app.adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void logMessage(String message) {
        Log.e("Ads", message);
    }

    public static void logThrowable(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
