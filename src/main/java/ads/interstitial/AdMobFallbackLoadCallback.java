/*
 * Callback created by FallbackAdActivity's constructor. On failure it clears loadedAd and, when
 * config allows, starts a Facebook interstitial stored on the activity, which
 * FacebookFallbackListener later shows; otherwise it closes the dialog. On success it stores the
 * result, attaches an AdMobShowCallback and passes the activity's context, cast to Activity, to d.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

public final class AdMobFallbackLoadCallback extends s4.b_2 {

    public final ads.interstitial.FallbackAdActivity activity;

    public final void a(i4.k_2 adError) {
        Log.e("AdsTAG-Google", (new StringBuilder("Interstitial Not Loaded: ")).append(adError.b).toString());
        activity.loadedAd = null;
        // config is '#'-separated: index 1 is the Facebook placement, index 2 enables the fallback
        String[] strings = activity.config.split("#");
        String admobAfterFailed = strings[2];

        // Example: config "a#P1#true" loads placement "P1", and " TRUE " also passes because
        // parseBoolean ignores case after trim; "a#P1#yes" closes the dialog instead. Fewer than
        // three fields throws ArrayIndexOutOfBoundsException.
        if (Boolean.parseBoolean(admobAfterFailed.trim())) {
            String placementId = strings[1];
            Context context = activity.context;
            // The new ad replaces the activity's field because FacebookFallbackListener shows
            // whatever that field holds once loading finishes.
            activity.interstitialAd = new InterstitialAd(context, placementId);
            activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(new FacebookFallbackListener(activity)).build());
        } else{
            ads.interstitial.FallbackAdActivity.dismissDialog(activity);
            return;
        }
    }

    public final void b(Object obj) {
        activity.loadedAd = (s4.a_2) obj;
        activity.loadedAd.b(new AdMobShowCallback(this));
        if (activity.loadedAd != null) {
            (activity.loadedAd).d((Activity) (activity.context));
        } else {
            activity.loadedAd = null;
            return;
        }
    }

    public AdMobFallbackLoadCallback(ads.interstitial.FallbackAdActivity fallbackAdActivity) {
        super();
        activity = fallbackAdActivity;
    }
}
