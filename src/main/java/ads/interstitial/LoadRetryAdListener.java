/*
 * Listener for the first Facebook interstitial of a FacebookInterstitialActivity. Its callbacks
 * close the activity's dialog and log, and onAdLoaded also shows the activity's interstitialAd. On
 * onError, if config enables it, it builds a second InterstitialAd for another placement, stores
 * it in the activity and loads it with FacebookAdCallbacks. Because that listener makes no further
 * attempt, at most two loads happen per activity.
 */
package ads.interstitial;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class LoadRetryAdListener implements InterstitialAdListener {
    public final ads.interstitial.FacebookInterstitialActivity activity;

    public final void onAdClicked(Ad ad) {
        ads.interstitial.FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad clicked!");
    }

    public final void onAdLoaded(Ad ad) {
        ads.interstitial.FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad is loaded and ready to be displayed!");
        activity.interstitialAd.show();
    }

    public final void onError(Ad ad, AdError adError) {
        // The dialog stays open while the retry runs; only the disabled branch below closes it.
        Log.e("AdsTAG-Facebook", (new StringBuilder("Interstitial ad failed to load: ")).append(adError.getErrorMessage()).toString());
        // config is '#'-separated: index 1 is the retry placement, index 2 enables the retry
        String[] strings = activity.config.split("#");
        String retryPlacementId = strings[1];
        String retryEnabled = strings[2];
        // Example: config "p#RETRY#true" loads placement "RETRY", and " TRUE " also passes after
        // trim; "false" or "on" closes the dialog.
        if (Boolean.parseBoolean(retryEnabled.trim())) {
            // Replacing the field makes FacebookAdCallbacks.onAdLoaded show this new ad rather
            // than the one that failed.
            activity.interstitialAd = new InterstitialAd(activity.context, retryPlacementId);
            activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(new ads.interstitial.FacebookAdCallbacks(activity)).build());
            return;
        } else {
            ads.interstitial.FacebookInterstitialActivity.dismissDialog(activity);
            return;
        }
    }

    public final void onInterstitialDismissed(Ad ad) {
        ads.interstitial.FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad dismissed.");
    }

    public final void onInterstitialDisplayed(Ad ad) {
        ads.interstitial.FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad displayed.");
    }

    public final void onLoggingImpression(Ad ad) {
        ads.interstitial.FacebookInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad impression logged!");
    }

    public LoadRetryAdListener(ads.interstitial.FacebookInterstitialActivity facebookinterstitialactivity) {
        super();
        activity = facebookinterstitialactivity;
    }
}
