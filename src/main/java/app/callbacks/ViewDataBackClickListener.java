/*
 * Forwards any click to the held CategoryViewDataActivity's onBackPressed, so the button acts like
 * the system back key.
 */
package app.callbacks;

import android.view.View;

import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;

public final class ViewDataBackClickListener implements View.OnClickListener {
    public final CategoryViewDataActivity activity;

    public ViewDataBackClickListener(CategoryViewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
