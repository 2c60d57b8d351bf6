/*
 * Starts the pre-ad countdown on click. It swaps the option container for the progress bar and a
 * fixed message, then animates the bar from 100 to 0 over five seconds. It also starts a
 * CountdownTimer and keeps it in RewardedDownloadActivity.timer, so CancelDownloadClickListener
 * can stop it.
 */
package ads;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

public final class WatchAdClickListener implements View.OnClickListener {
    public final RewardedDownloadActivity activity;
    public final CircularRevealLinearLayout progressContainer;
    public final ProgressBar progressBar;
    public final MaterialTextView messageView;
    public final String message;
    public final CircularRevealRelativeLayout adContainer;
    public final MaterialTextView timerText;
    public final Dialog dialog;
    public final RewardedDownloadActivity.DownloadCallback callback;

    public WatchAdClickListener(RewardedDownloadActivity activity, CircularRevealLinearLayout progressContainer, ProgressBar progressBar,
                                MaterialTextView messageView, CircularRevealRelativeLayout adContainer,
                                MaterialTextView timerText, Dialog dialog, RewardedDownloadActivity.DownloadCallback callback) {
        this.activity = activity;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.messageView = messageView;
        // The message is set here, not passed in, so every instance shows the same text.
        this.message = "Download skin after watching video ad.";
        this.adContainer = adContainer;
        this.timerText = timerText;
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public final void onClick(View view) {
      RewardedDownloadActivity act=activity;
      View container=progressContainer;
      ProgressBar pb=progressBar;
      MaterialTextView message1=messageView;
      String s=message;
      CircularRevealRelativeLayout layout=adContainer;
      MaterialTextView timer=timerText;
      Dialog dlg=dialog;
      RewardedDownloadActivity.DownloadCallback callback1=callback;
      // GONE removes the container from the layout, not just from view.
      container.setVisibility(View.GONE);
      pb.setVisibility(View.VISIBLE);
      message1.setText(s);
      message1.setVisibility(View.VISIBLE);
      ObjectAnimator animator=ObjectAnimator.ofInt(pb,"progress",100,0);
      // 5000 ms matches CountdownTimer's total length, so the bar reaches 0 as the countdown ends.
      animator.setDuration(5000L);
      animator.setInterpolator(new LinearInterpolator());
      animator.start();
      // timerText, not messageView, becomes the timer's text view, so the countdown text and the
      // fixed message appear in separate views.
      act.timer=new CountdownTimer(act,layout,timer,pb,dlg,callback1).start();
    }
}
