/*
 * Shows a dialog with the skin's thumbnail, loaded by Glide from skinThumbnail, and two actions.
 * Cancel dismisses it through DialogActionListener mode 0, and the URL button opens skinBundle
 * through DownloadUrlClickListener.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.activity.DownloadActivity;

import java.util.Objects;

public class StuffsDialogClickListener implements View.OnClickListener {
    public final DownloadActivity activity;

    public StuffsDialogClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // The dialog is stored on the activity because both button listeners dismiss
        // activity.dialog; each tap replaces the old reference with a new dialog.
        activity.dialog = new Dialog(activity);
        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.dialog.setContentView(R.layout.dialog_stuffs_url);
        activity.dialog.findViewById(R.id.stuffsCancel).setOnClickListener(new DialogActionListener(activity, 0));
        com.bumptech.glide.Glide.with(activity).load(activity.skinThumbnail).into((ImageView) activity.dialog.findViewById(R.id.stuffsImage));
        activity.dialog.findViewById(R.id.stuffsUrl).setOnClickListener(new DownloadUrlClickListener(activity));
        activity.dialog.show();
    }
}
