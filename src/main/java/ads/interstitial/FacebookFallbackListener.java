/*
 * Listener for the Facebook interstitial that AdMobFallbackLoadCallback starts on a
 * FallbackAdActivity after the first load fails. Every callback closes that activity's dialog
 * before logging, and onAdLoaded then shows the activity's interstitialAd. onError only closes the
 * dialog and logs, so this is the last attempt in that chain.
 */
package ads.interstitial;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookFallbackListener implements InterstitialAdListener {
    public final FallbackAdActivity activity;

    @Override
    public final void onAdClicked(Ad ad) {
        FallbackAdActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        FallbackAdActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad is loaded and ready to be displayed!");
        // The ad shown is the one AdMobFallbackLoadCallback stored in the activity's field before
        // calling loadAd, which is the ad this listener was attached to.
        activity.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        FallbackAdActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", (new StringBuilder("Interstitial ad failed to load: ")).append(adError.getErrorMessage()).toString());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        FallbackAdActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad dismissed.");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        FallbackAdActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        FallbackAdActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad impression logged!");
    }

    public FacebookFallbackListener(FallbackAdActivity fallbackAdActivity) {
        super();
        activity = fallbackAdActivity;
    }
}
