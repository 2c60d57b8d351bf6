// Stand-in for Google Mobile Ads' debug log as AdUtils names it (logging.AdLog): logcat only.
package logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
