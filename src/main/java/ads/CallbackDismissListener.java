package ads;

import android.app.Dialog;
import android.view.View;

public final class CallbackDismissListener implements View.OnClickListener {
    public final DialogHelper.Callback callBack;
    public final Dialog dialog;

    public CallbackDismissListener(DialogHelper.Callback callback, Dialog dialog) {
        this.callBack = callback;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
       DialogHelper.Callback cb=callBack;
       Dialog dlg=dialog;
        // The callback runs before dismissal, so it still sees the dialog showing.
        cb.onAction();
        dlg.dismiss();
    }
}
