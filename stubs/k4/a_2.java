// Stand-in for Google Mobile Ads' obfuscated AppOpenAd (k4.a_2) and its AppOpenAdLoadCallback:
// a loads, b sets the full-screen callback, c shows. Posted to the main Looper; adtest.AdSwitches
// decides failures and records shows as "google-app-open:<adUnitId>".
package k4;

import android.app.Activity;
import android.content.Context;

import adtest.AdSwitches;
import androidx.fragment.app.r_2;
import i4.f_2;
import i4.k_2;

public final class a_2 {
    private final String adUnitId;
    private r_2 callback;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, f_2 request, AppOpenAdLoadCallback loadCallback) {
        boolean fails = AdSwitches.loadFails("google", "app-open", adUnitId);
        AdSwitches.post(() -> {
            if (fails) {
                loadCallback.a(new k_2("No fill."));
            } else {
                loadCallback.b(new a_2(adUnitId));
            }
        });
    }

    public void b(r_2 fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    /**
     * The activity is ignored here; the real ad shows itself over it.
     */
    public void c(Activity activity) {
        AdSwitches.showFullScreen("google-app-open:" + adUnitId, callback);
    }

    /** a failed, b loaded (the argument is the k4.a_2 ad). */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void a(k_2 error);

        public abstract void b(Object ad);
    }
}
