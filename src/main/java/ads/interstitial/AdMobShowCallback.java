/*
 * Created by AdMobFallbackLoadCallback when its result arrives. Each of the four overrides reaches
 * the FallbackAdActivity through the parent callback, closes its dialog and logs a fixed message,
 * so the first override to run removes the dialog.
 */
package ads.interstitial;

import android.util.Log;

import androidx.fragment.app.r_2;

public final class AdMobShowCallback extends r_2 {

    /**
     * Only the activity field of this parent is read.
     */
    public final ads.interstitial.AdMobFallbackLoadCallback parent;

    public final void g() {
        ads.interstitial.FallbackAdActivity.dismissDialog(parent.activity);
        Log.e("AdsTAG-Google", "The ad was dismissed.");
    }

    public final void h() {
        ads.interstitial.FallbackAdActivity.dismissDialog(parent.activity);
        Log.e("AdsTAG-Google", "The ad failed to show.");
    }

    public final void i() {
        ads.interstitial.FallbackAdActivity.dismissDialog(parent.activity);
        Log.e("AdsTAG-Google", "Interstitial ad impression logged!");
    }

    public final void j() {
        ads.interstitial.FallbackAdActivity.dismissDialog(parent.activity);
        Log.e("AdsTAG-Google", "The ad was shown.");
    }

    public AdMobShowCallback(ads.interstitial.AdMobFallbackLoadCallback adMobFallbackLoadCallback) {
        super();
        parent = adMobFallbackLoadCallback;
    }
}
