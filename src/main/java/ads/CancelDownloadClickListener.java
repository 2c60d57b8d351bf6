/*
 * Cancel button for the countdown dialog: it stops the running timer and resets the countdown
 * state shared with CountdownTimer and WatchAdClickListener.
 */
package ads;

import android.app.Dialog;
import android.view.View;

public final class CancelDownloadClickListener implements View.OnClickListener {
    public final RewardedDownloadActivity activity;
    public final Dialog dialog;

    public CancelDownloadClickListener(RewardedDownloadActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
       RewardedDownloadActivity act=activity;
        if (act.timerRunning){
            act.timer.cancel();
        }
        dialog.dismiss();
        // Back to 5 and 100, the same values CountdownTimer.onFinish leaves, so the next countdown
        // starts from the top.
        act.secondsLeft=5;
        act.progress=100;
    }
}
