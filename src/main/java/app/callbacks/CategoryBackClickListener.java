/*
 * Forwards any click to the held CategoryActivity's onBackPressed, so the button acts like the
 * system back key.
 */
package app.callbacks;

import android.view.View;

import com.apps.roblox.girlskins.activity.CategoryActivity;

public final class CategoryBackClickListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryBackClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
