/*
 * Starts InfoActivity from the download screen on tap, with DownloadActivity as the launching
 * context.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.apps.roblox.girlskins.activity.DownloadActivity;
import com.apps.roblox.girlskins.activity.InfoActivity;

import java.util.Objects;

public class DownloadInfoClickListener implements View.OnClickListener {
    public final DownloadActivity activity;

    public DownloadInfoClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        // Throws NullPointerException on tap if the listener was built with a null activity.
        Objects.requireNonNull(context);
        context.startActivity(new Intent(context, InfoActivity.class));
    }
}
