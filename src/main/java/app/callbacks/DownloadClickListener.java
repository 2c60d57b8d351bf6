/*
 * Decides what the download button does for the skin shown in DownloadActivity. Free skins and
 * premium users go straight to onActionClicked, and skins already unlocked by id go to
 * shareDownloadedImage. Any other skin gets a reward dialog. That dialog offers a rewarded ad
 * through RewardedDownloadActivity and, when the app setting allows subscriptions, a premium
 * button. Both paths share one RewardCallbackHolder, which unlocks and downloads the skin once a
 * reward is earned.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.activity.DownloadActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import ads.CancelDownloadClickListener;
import ads.PurchaseDialogClickListener;
import ads.RewardedDownloadActivity;
import ads.WatchAdClickListener;

public class DownloadClickListener implements View.OnClickListener {
    public final DownloadActivity activity;

    public DownloadClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView dialogClose;
        MaterialTextView dialogDescription, txtRewardDescription;
        CircularRevealRelativeLayout btnRewarded;
        ProgressBar rewardProgress;
        DownloadActivity activity = this.activity;
        // "Free" matches ignoring case and surrounding spaces, so " free " also counts; the
        // premium check runs only for non-free skins.
        if (activity.typeSkin.trim().equalsIgnoreCase("Free") || SplashActivity.counterSettings.isPremium()) {
            activity.onActionClicked();
        } else if (activity.purchasedSkinIds.contains(Integer.parseInt(activity.skinId))) {
            activity.shareDownloadedImage();
        } else {
            // The ad unit is the value stored under "rewardsAdsOne"; when that preference is
            // unset, the text "rewardsAdsOne" itself is used.
            RewardedDownloadActivity rewardDialog = new RewardedDownloadActivity(activity, SplashActivity.appSettings.preferences.getString("rewardsAdsOne", "rewardsAdsOne"));
            boolean premiumEnabled = SplashActivity.appSettings.isAppSubscription();
            RewardCallbackHolder callback = new RewardCallbackHolder(activity, rewardDialog);
            Dialog dialog = new Dialog(activity);
            // The transparent window background leaves only the layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so back presses and outside taps do not close it; only the buttons
            // wired below can.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_reward);
            dialogClose = dialog.findViewById(R.id.closeNow);
            AppCompatImageView dialogImage = dialog.findViewById(R.id.dialogImage);
            MaterialTextView headerText = dialog.findViewById(R.id.dialogTitle);
            dialogDescription = dialog.findViewById(R.id.dialogDescription);
            CircularRevealLinearLayout btnPremium = dialog.findViewById(R.id.btnPremium);
            btnRewarded = dialog.findViewById(R.id.btnRewarded);
            rewardProgress = dialog.findViewById(R.id.rewardProgress);
            MaterialTextView txtRewardTitle = dialog.findViewById(R.id.txtRewardTitle);
            txtRewardDescription = dialog.findViewById(R.id.txtRewardDescription);

            dialogImage.setBackgroundResource(R.drawable.ic_launcher_round);
            headerText.setText("Unlock Premium Skins");
            txtRewardDescription.setText("Watch Video ad to Download for Free or Unlock Premium");
            dialogDescription.setText("Watch Video ad to Download for Free or Unlock Premium");

            // Without subscriptions enabled, the premium button is hidden and never gets a
            // listener.
            if (!premiumEnabled) {
                btnPremium.setVisibility(View.GONE);
            } else {
                btnPremium.setOnClickListener(new PurchaseDialogClickListener(callback, dialog));
            }

            btnRewarded.setOnClickListener(new WatchAdClickListener(rewardDialog, btnPremium, rewardProgress, txtRewardDescription, btnRewarded, txtRewardTitle, dialog, callback));

            dialogClose.setOnClickListener(new CancelDownloadClickListener(rewardDialog, dialog));

            dialog.show();
        }
    }
}
