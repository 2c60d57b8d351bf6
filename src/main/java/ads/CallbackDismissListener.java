/*
 * Click listener that runs the confirm callback and then dismisses the dialog; if onConfirm
 * throws, the dialog stays open.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import dialogs.MessageDialog;

public final class CallbackDismissListener implements View.OnClickListener {
    public final MessageDialog.OnConfirmListener callback;
    public final Dialog dialog;

    public CallbackDismissListener(MessageDialog.OnConfirmListener callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        callback.onConfirm();
        dialog.dismiss();
    }
}
