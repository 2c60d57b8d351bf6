/*
 * Same pattern as the other display callbacks, but bound to an AdMobStaticLoadCallback. Each of
 * the four overrides closes the owning StaticAdActivity's dialog through its static helper, then
 * logs a fixed message.
 */
package ads.interstitial;

import android.util.Log;

import androidx.fragment.app.r_2;

public final class AdMobDisplayCallback extends r_2 {

    /**
     * Supplies owner, the StaticAdActivity whose dialog is closed.
     */
    public final ads.interstitial.AdMobStaticLoadCallback parent;

    public final void g() {
        StaticAdActivity.dismissDialog(parent.owner);
        Log.e("AdsTAG-Google", "The ad was dismissed.");
    }

    public final void h() {
        StaticAdActivity.dismissDialog(parent.owner);
        Log.e("AdsTAG-Google", "The ad failed to show.");
    }

    public final void i() {
        StaticAdActivity.dismissDialog(parent.owner);
        Log.e("AdsTAG-Google", "Interstitial ad impression logged!");
    }

    public final void j() {
        StaticAdActivity.dismissDialog(parent.owner);
        Log.e("AdsTAG-Google", "The ad was shown.");
    }

    public AdMobDisplayCallback(ads.interstitial.AdMobStaticLoadCallback adMobStaticLoadCallback) {
        super();
        parent = adMobStaticLoadCallback;
    }
}
