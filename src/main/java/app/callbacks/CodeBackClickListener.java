/*
 * Sends a tap on the code screen's back control to CodeActivity.onBackPressed, so it acts like the
 * system back action.
 */
package app.callbacks;

import android.view.View;

import com.apps.roblox.girlskins.activity.CodeActivity;

public class CodeBackClickListener implements View.OnClickListener {
    public final CodeActivity activity;

    public CodeBackClickListener(CodeActivity codeActivity) {
        this.activity = codeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
