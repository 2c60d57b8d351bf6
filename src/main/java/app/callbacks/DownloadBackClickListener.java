/*
 * Routes a tap on the download screen's back control to DownloadActivity.onBackPressed, matching
 * the system back action.
 */
package app.callbacks;

import android.view.View;

import com.apps.roblox.girlskins.activity.DownloadActivity;

public class DownloadBackClickListener implements View.OnClickListener {
    public final DownloadActivity activity;

    public DownloadBackClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
