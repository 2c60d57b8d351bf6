/*
 * Mode 0 sends a click to the held SearchActivity's onBackPressed, and any other mode dismisses
 * the Dialog held as target. The target is stored as Object and cast per click, so a mismatched
 * mode throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.apps.roblox.girlskins.activity.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public SearchClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) target;
                searchActivity.onBackPressed();
                break;
            default:
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
        }
    }
}
