/*
 * Click listener that opens PurchasingActivity from the DownloadActivity held in the callback,
 * then dismisses the dialog. The callback must be a RewardCallbackHolder, or the cast throws
 * ClassCastException.
 */
package ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.callbacks.RewardCallbackHolder;

import com.apps.roblox.girlskins.purchasing.PurchasingActivity;

public final class PurchaseDialogClickListener implements View.OnClickListener {
    public final RewardedDownloadActivity.DownloadCallback callback;
    public final Dialog dialog;

    public PurchaseDialogClickListener(RewardedDownloadActivity.DownloadCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
      RewardedDownloadActivity.DownloadCallback cb=callback;
      ((RewardCallbackHolder)cb).activity.startActivity(new Intent(((RewardCallbackHolder)cb).activity,PurchasingActivity.class));
      dialog.dismiss();
    }
}
