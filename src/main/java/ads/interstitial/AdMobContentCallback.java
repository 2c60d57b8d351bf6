/*
 * Callback bound to one AdMobLoadCallback. Each of its four overrides closes the progress dialog
 * of that callback's activity and then logs a fixed message. Whichever override runs first is the
 * one that removes the dialog.
 */
package ads.interstitial;

import android.util.Log;

import androidx.fragment.app.r_2;

public final class AdMobContentCallback extends r_2 {

    /**
     * The load callback that created this object; only its activity field is read, to reach the
     * dialog.
     */
    public final ads.interstitial.AdMobLoadCallback parent;

    public final void g() {
        ads.interstitial.AdMobInterstitialActivity.dismissDialog(parent.activity);
        Log.e("AdsTAG-Google", "Interstitial ad was dismissed.");
    }

    public final void h() {
        ads.interstitial.AdMobInterstitialActivity.dismissDialog(parent.activity);
        Log.e("AdsTAG-Google", "Interstitial ad failed to show.");
    }

    public final void i() {
        ads.interstitial.AdMobInterstitialActivity.dismissDialog(parent.activity);
        Log.e("AdsTAG-Google", "Interstitial ad impression logged!");
    }

    public final void j() {
        ads.interstitial.AdMobInterstitialActivity.dismissDialog(parent.activity);
        Log.e("AdsTAG-Google", "Interstitial ad was shown.");
    }

    public AdMobContentCallback(ads.interstitial.AdMobLoadCallback adMobLoadCallback) {
        super();
        parent = adMobLoadCallback;
    }
}
