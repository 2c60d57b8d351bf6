/*
 * Callback for a rewarded ad's full-screen content: j only logs, while h and g both log, drop the
 * ad and load another with activity.adUnitId, the second id from the config.
 */
package ads;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.r_2;

public final class RewardedAdCallback extends r_2{
    public final Context context;
    public final RewardedDownloadActivity activity;
    public RewardedAdCallback(RewardedDownloadActivity activity,Context context) {this.activity=activity;
        this.context=context;
    }


    @Override public final void j() {
        Log.e("AdsTAG-Google", "Rewarded ad showed full screen content.");
    }

    @Override
    public final void h() {
        Log.e("AdsTAG-Google", "Rewarded ad failed to show full screen content.");
        // Clearing first is needed because loadRewardedAd does nothing while rewardedAd is set.
        activity.rewardedAd = null;
        activity.loadRewardedAd(context,activity.adUnitId);
    }

    @Override
    public final void g() {
        Log.e("AdsTAG-Google","Rewarded ad dismissed full screen content.");
        activity.rewardedAd = null;
        activity.loadRewardedAd(context,activity.adUnitId);
    }
}
