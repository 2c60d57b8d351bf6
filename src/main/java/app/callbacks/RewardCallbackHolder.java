/*
 * Links a finished rewarded ad back to the download screen it was opened from.
 */
package app.callbacks;

import com.apps.roblox.girlskins.activity.DownloadActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;

import ads.RewardedDownloadActivity;

public final class RewardCallbackHolder implements RewardedDownloadActivity.DownloadCallback {
    public final RewardedDownloadActivity rewardDialog;
    public final DownloadActivity activity;
    public RewardCallbackHolder(DownloadActivity activity, RewardedDownloadActivity rewardDialog) {
        this.activity = activity;
        this.rewardDialog = rewardDialog;
    }

    // A watched rewarded ad unlocks this skin for good, then downloads it.
    @Override
    public final void onRewardEarned() {
        // parseInt throws NumberFormatException for a non-numeric skinId before anything is
        // stored.
        SplashActivity.adManager.addPurchasedSkin(Integer.parseInt(activity.skinId));
        // The id list is reloaded from the manager, so on the next tap DownloadClickListener sees
        // the skin as unlocked and takes the share path.
        activity.purchasedSkinIds = SplashActivity.adManager.getPurchasedSkinIds();
        activity.onActionClicked();
    }
}
