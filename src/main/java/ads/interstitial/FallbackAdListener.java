/*
 * Listener for the first Facebook interstitial that AdMobInterstitialActivity starts. Its other
 * callbacks close the activity's dialog and log, and onAdLoaded also shows the activity's
 * interstitialAd. On onError it reads config and, when field 2 parses as true, passes field 1, a
 * new empty i4.f_2 and an AdMobLoadCallback to s4.a_2.a. The dialog then stays open until that
 * callback or the five-second timer closes it.
 */
package ads.interstitial;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FallbackAdListener implements InterstitialAdListener {
    public final AdMobInterstitialActivity activity;

    @Override
    public final void onAdClicked(Ad ad) {
        AdMobInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        AdMobInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad is loaded and ready to be displayed!");
        activity.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Unlike the other callbacks, this one does not close the dialog here, because a second
        // attempt may still follow.
        Log.e("AdsTAG-Facebook", (new StringBuilder("Interstitial ad failed to load: ")).append(adError.getErrorMessage()).toString());

        // config is '#'-separated: index 1 is the fallback ad unit, index 2 enables the fallback
        String[] strings = activity.config.split("#");
        String fallbackId = strings[1];
        String admobAfterFailed = strings[2];

        // Example: config "a#UNIT#true" yields fallbackId "UNIT" and starts the second request;
        // "a#UNIT#false" or "a#UNIT#1" closes the dialog instead. Fewer than three fields throws
        // ArrayIndexOutOfBoundsException.
        if (Boolean.parseBoolean(admobAfterFailed.trim())) {
            i4.f_2.a_2 adRequestBuilder = new i4.f_2.a_2();
            i4.f_2 adRequest = new i4.f_2(adRequestBuilder);
            s4.a_2.a(activity.context, fallbackId, adRequest, new AdMobLoadCallback(activity));
        } else{
            AdMobInterstitialActivity.dismissDialog(activity);
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        AdMobInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad dismissed.");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        AdMobInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        AdMobInterstitialActivity.dismissDialog(activity);
        Log.e("AdsTAG-Facebook", "Interstitial ad impression logged!");
    }

    public FallbackAdListener(AdMobInterstitialActivity adMobInterstitialActivity) {
        activity = adMobInterstitialActivity;
    }
}
