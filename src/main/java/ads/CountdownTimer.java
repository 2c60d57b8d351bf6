/*
 * Five-second countdown, ticking each second, shown before a rewarded ad. Each tick writes the
 * remaining seconds and lowered progress into the shared RewardedDownloadActivity fields. On
 * finish it resets them and closes the dialog. If rewardedAd is loaded, it then attaches a
 * RewardedAdCallback and calls the ad's b with the DownloadActivity and a PurchaseCallbacks
 * wrapping the holder.
 */
package ads;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ProgressBar;

import app.billing.PurchaseCallbacks;
import app.callbacks.ResponseCallbackAdapter;
import app.callbacks.RewardCallbackHolder;

import com.apps.roblox.girlskins.activity.DownloadActivity;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

public final class CountdownTimer extends CountDownTimer {
    public final RewardedDownloadActivity activity;
    public final CircularRevealRelativeLayout container;
    public final MaterialTextView messageView;
    public final ProgressBar progressBar;
    public final Dialog dialog;
    public final RewardedDownloadActivity.DownloadCallback callback;

    @Override
    public final void onTick(long millisUntilFinished) {
        // Set on each tick and cleared in onFinish; CancelDownloadClickListener reads it to decide
        // whether to cancel.
        this.activity.timerRunning = true;
        this.container.setClickable(false);
        // The text shows the count before it drops: from the start values, the first tick shows 5
        // and leaves secondsLeft at 4 and progress at 80.
        this.messageView.setText("Video Starting in " + this.activity.secondsLeft + " Seconds");
        this.activity.secondsLeft--;
        this.activity.progress-=20;
        this.progressBar.setProgress(this.activity.progress);
    }
    @Override
    public final void onFinish() {
        activity.timerRunning = false;
        dialog.dismiss();
        activity.secondsLeft=5;
        activity.progress = 100;
        // callback must be a RewardCallbackHolder, or this cast throws ClassCastException.
        RewardCallbackHolder cb=(RewardCallbackHolder)callback;
        RewardedDownloadActivity rewardDlg=cb.rewardDialog;
        DownloadActivity act=cb.activity;
        ResponseCallbackAdapter responseCb = new ResponseCallbackAdapter(cb);
        y4.a_2 rewardedAd=rewardDlg.rewardedAd;
        // When no ad is loaded yet, the countdown only logs and no reward flow starts.
        if (rewardedAd!=null){
            rewardedAd.a(new RewardedAdCallback(rewardDlg,act));
            rewardedAd.b(act,new PurchaseCallbacks(responseCb));
        } else {
            Log.e("AdsTAG-Google","Rewarded ad wasn't ready yet.");
        }

    }

    public CountdownTimer(RewardedDownloadActivity activity, CircularRevealRelativeLayout container, MaterialTextView messageView, ProgressBar progressBar, Dialog dialog, RewardedDownloadActivity.DownloadCallback callback) {
            super(5000, 1000);
            this.activity=activity;
            this.container = container;
            this.messageView=messageView;
            this.progressBar=progressBar;
            this.dialog=dialog;
            this.callback=callback;
    }
}
