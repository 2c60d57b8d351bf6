// Stand-in for Google Mobile Ads' obfuscated InterstitialAd (s4.a_2): a loads, b sets the
// full-screen callback, d shows. Results are posted to the main Looper; adtest.AdSwitches decides
// failures and records shows as "google-interstitial:<adUnitId>".
package s4;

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

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        boolean fails = AdSwitches.loadFails("google", "interstitial", adUnitId);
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

    public void d(Activity activity) {
        AdSwitches.showFullScreen("google-interstitial:" + adUnitId, callback);
    }
}
