/*
 * Hands the skin's bundle link to whatever app handles ACTION_VIEW, then closes the dialog held by
 * DownloadActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.apps.roblox.girlskins.activity.DownloadActivity;

import java.util.Objects;

public class DownloadUrlClickListener implements View.OnClickListener {
    public final DownloadActivity activity;

    public DownloadUrlClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // If no installed app handles the Intent, startActivity throws before the dismiss below,
        // so the dialog stays open.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.skinBundle)));
        activity.dialog.dismiss();
    }
}
