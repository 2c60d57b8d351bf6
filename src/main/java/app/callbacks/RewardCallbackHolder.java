package app.callbacks;

import com.apps.roblox.girlskins.activity.DownloadActivity;

import dialogs.RewardedAdLoader;

public final class RewardCallbackHolder implements RewardedAdLoader.RewardCallback {
    public final RewardedAdLoader rewardDialog;
    public final DownloadActivity activity;
    public RewardCallbackHolder(DownloadActivity activity, RewardedAdLoader rewardDialog) {
        this.activity = activity;
        this.rewardDialog = rewardDialog;
    }
}
