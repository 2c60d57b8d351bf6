/*
 * Handles two different clicks chosen by mode. Mode 0 treats target as a DownloadActivity and
 * dismisses its dialog. Any other mode treats target as a PasswordToggleDelegate and switches its
 * field between masked and plain text.
 */
package app.callbacks;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.apps.roblox.girlskins.activity.DownloadActivity;

import inputs.PasswordToggleDelegate;

public class DialogActionListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as Object, so a target that does not match the mode fails with ClassCastException at
     * click time, not at construction.
     */
    public final Object target;

    public DialogActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (this.mode == 0) {
            ((DownloadActivity) this.target).dialog.dismiss();
            return;
        }
        PasswordToggleDelegate holder = (PasswordToggleDelegate) this.target;
        TextView textView = holder.editText;
        if (textView != null) {
            // The caret position is read before the transformation changes and set again
            // afterwards; a value of -1 is left alone.
            int selectionEnd = textView.getSelectionEnd();
            boolean passwordHidden = textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod);
            if (passwordHidden) {
                holder.editText.setTransformationMethod(null);
            }
            else {
                holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
                holder.editText.setSelection(selectionEnd);
            }
            holder.refreshIconState();
        }
    }
}
