package ads;

import android.app.Dialog;
import android.view.View;

import dialogs.MessageDialog;

public final class CallbackDismissListener implements View.OnClickListener {
    public final MessageDialog.OnConfirmListener callBack;
    public final Dialog dialog;

    public CallbackDismissListener(MessageDialog.OnConfirmListener callback, Dialog dialog) {
        this.callBack = callback;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
       MessageDialog.OnConfirmListener cb=callBack;
       Dialog dlg=dialog;
        // The callback runs before dismissal, so it still sees the dialog showing.
        cb.onConfirm();
        dlg.dismiss();
    }
}
