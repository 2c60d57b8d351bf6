/*
 * Forwards any click to the held PermissionActivity's onBackPressed, so the button acts like the
 * system back key.
 */
package app.callbacks;

import android.view.View;

import com.apps.roblox.girlskins.activity.PermissionActivity;

public final class PermissionBackClickListener implements View.OnClickListener {
    public final PermissionActivity activity;

    public PermissionBackClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
