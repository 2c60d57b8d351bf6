package app.textfield;

import android.view.View;
import android.widget.EditText;

/**
 * A text field's clear button: shown only while the field holds text.
 */
public class ClearTextDelegate {
    public final EditText editText;
    public final View endIcon;

    public ClearTextDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /**
     * Must be called after every text change, since nothing here listens for edits. GONE also
     * frees the icon's space.
     */
    public void updateState() {
        endIcon.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
