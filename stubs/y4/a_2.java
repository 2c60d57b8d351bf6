// Stand-in for Google Mobile Ads' obfuscated RewardedAd (y4.a_2): a sets the full-screen callback,
// b shows the ad and grants the reward to the listener given. Posted to the main Looper; the show
// is recorded in adtest.AdSwitches.shown as "google-rewarded:<adUnitId>".
package y4;

import android.app.Activity;

import adtest.AdSwitches;
import androidx.fragment.app.r_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class a_2 {
    private final String adUnitId;
    private r_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(r_2 fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    public void b(Activity activity, OnUserEarnedRewardListener rewardListener) {
        AdSwitches.post(() -> {
            AdSwitches.shown.add("google-rewarded:" + adUnitId);
            if (callback != null) {
                callback.j();
                callback.i();
            }
            rewardListener.onUserEarnedReward();
            if (callback != null) {
                callback.g();
            }
        });
    }
}
