/*
 * First-stage callback created by StaticAdActivity. On failure it clears the static loadedAd and,
 * when config enables it, passes the fallback id, a new empty i4.f_2 and an
 * AdMobStaticFallbackLoadCallback to s4.a_2.a, leaving the dialog open for that attempt; otherwise
 * it closes the dialog. On success it stores the result, attaches an AdMobDisplayCallback and
 * calls d.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

public final class AdMobStaticLoadCallback extends s4.b_2 {

    public final ads.interstitial.StaticAdActivity owner;

    public final void a(i4.k_2 adError) {
        Log.e("AdsTAG-Google", (new StringBuilder("Interstitial Not Loaded: ")).append(adError.b).toString());
        StaticAdActivity.loadedAd = null;
        // config is '#'-separated: index 1 is the fallback ad unit, index 2 enables the fallback
        String[] splits = owner.config.split("#");
        String fallbackId = splits[1];
        String admobAfterFailed = splits[2];
        // Example: config "x#ALT#true" gives fallbackId "ALT" and starts the second request, while
        // "x#ALT#no" closes the dialog.
        if (Boolean.parseBoolean(admobAfterFailed.trim())) {
            i4.f_2.a_2 adRequestBuilder = new i4.f_2.a_2();
            i4.f_2 adRequest = new i4.f_2(adRequestBuilder);
            s4.a_2.a(owner.context, fallbackId, adRequest, new AdMobStaticFallbackLoadCallback(owner));
        } else
            StaticAdActivity.dismissDialog(owner);
        return;
    }

    public final void b(Object obj) {
        StaticAdActivity.loadedAd = (s4.a_2) obj;
        StaticAdActivity.loadedAd.b(new AdMobDisplayCallback(this));
        if (StaticAdActivity.loadedAd != null) {
            (StaticAdActivity.loadedAd).d((Activity) (owner.context));
        } else {
            StaticAdActivity.loadedAd = null;
            return;
        }
    }

    public AdMobStaticLoadCallback(ads.interstitial.StaticAdActivity staticAdActivity) {
        super();
        owner = staticAdActivity;
    }
}
