/*
 * Second-stage callback, created by AdMobStaticLoadCallback after the first attempt fails with the
 * fallback enabled. It makes no further attempt: on failure it closes the dialog and clears the
 * shared loadedAd; on success it stores the result, attaches a display callback and passes it to
 * d.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

public final class AdMobStaticFallbackLoadCallback extends s4.b_2 {

    public final StaticAdActivity owner;

    public final void a(i4.k_2 adError) {
        StaticAdActivity.dismissDialog(owner);
        Log.e("AdsTAG-Google", (new StringBuilder("Interstitial Not Loaded: ")).append(adError.b).toString());
        StaticAdActivity.loadedAd = null;
    }

    public final void b(Object obj) {
        // loadedAd is static, so this overwrites the value seen by every StaticAdActivity.
        StaticAdActivity.loadedAd = (s4.a_2) obj;
        StaticAdActivity.loadedAd.b(new AdMobStaticDisplayCallback(this));
        if (StaticAdActivity.loadedAd != null) {
            (StaticAdActivity.loadedAd).d((Activity) (owner.context));
        } else {
            StaticAdActivity.loadedAd = null;
            return;
        }
    }

    public AdMobStaticFallbackLoadCallback(ads.interstitial.StaticAdActivity staticAdActivity) {
        super();
        owner = staticAdActivity;
    }
}
