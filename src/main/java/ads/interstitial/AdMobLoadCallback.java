/*
 * Callback that FallbackAdListener creates for the second load. On failure it closes the dialog
 * and clears loadedAd. On success it stores the result in the activity's loadedAd, attaches an
 * AdMobContentCallback and calls d with the activity's context cast to Activity, which throws
 * ClassCastException if that context is not an Activity.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

public final class AdMobLoadCallback extends s4.b_2 {

    public final ads.interstitial.AdMobInterstitialActivity activity;

    public final void a(i4.k_2 adError) {
        ads.interstitial.AdMobInterstitialActivity.dismissDialog(activity);
        activity.loadedAd = null;
        Log.e("AdsTAG-Google", (new StringBuilder("Interstitial Not Loaded: ")).append(adError.b).toString());
    }

    public final void b(Object obj) {
        activity.loadedAd = (s4.a_2) obj;
        activity.loadedAd.b(new AdMobContentCallback(this));
        if (activity.loadedAd != null) {
            (activity.loadedAd).d((Activity) (activity.context));
        } else {
            activity.loadedAd = null;
            return;
        }
    }

    public AdMobLoadCallback(ads.interstitial.AdMobInterstitialActivity adMobInterstitialActivity) {
        super();
        activity = adMobInterstitialActivity;
    }
}
