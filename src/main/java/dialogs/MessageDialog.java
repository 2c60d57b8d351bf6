/*
 * Builds and shows a one-button dialog from the dialog_message layout; the click goes to a
 * CallbackDismissListener holding both the listener and the dialog.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.apps.roblox.girlskins.R;

import ads.CallbackDismissListener;

/**
 * Shows a title, a text and one button; the button runs the listener, then closes the dialog.
 */
public class MessageDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public Dialog show(Activity activity, String title, String text, String button, OnConfirmListener listener) {
        Dialog dialog = new Dialog(activity);
        // A transparent window background leaves only the layout's own shape and colour visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_message);
        // Back presses and outside taps do nothing, so the button is the only way out.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialogDescription)).setText(text);
        TextView buttonView = dialog.findViewById(R.id.dialogButton);
        buttonView.setText(button);
        buttonView.setOnClickListener(new CallbackDismissListener(listener, dialog));
        dialog.show();
        // Returned so the caller can also close the dialog from code.
        return dialog;
    }
}
