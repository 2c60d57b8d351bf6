/*
 * Mirrors a password field's visibility onto an icon's selected state; refreshIconState must be
 * called again after each change of the field's transformation method.
 */
package inputs;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * A password field's show/hide button: selected while the password is shown.
 */
public class PasswordToggleDelegate {
    public final EditText editText;
    public final View endIcon;

    public PasswordToggleDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshIconState() {
        // Any other method, or none at all (null), counts as shown and selects the icon.
        endIcon.setSelected(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
