/*
 * Listener that LoadRetryAdListener attaches to the second Facebook interstitial it creates. Every
 * callback first closes the FacebookInterstitialActivity's dialog and then logs, and onAdLoaded
 * also shows the activity's interstitialAd. Unlike LoadRetryAdListener, onError here ends the
 * chain with no further attempt.
 */
package ads.interstitial;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookAdCallbacks implements InterstitialAdListener {
    public final FacebookInterstitialActivity activity;

    @Override
    public final void onAdClicked(Ad ad) {
        FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad is loaded and ready to be displayed!");
        // Shows whatever the activity holds at call time, which LoadRetryAdListener set to the ad
        // this listener was attached to; that field must not be replaced before this runs.
        activity.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", (new StringBuilder("onError: ")).append(adError.getErrorMessage()).toString());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad dismissed.");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad impression logged!");
    }

    public FacebookAdCallbacks(FacebookInterstitialActivity facebookinterstitialactivity) {
        super();
        activity = facebookinterstitialactivity;
    }
}
