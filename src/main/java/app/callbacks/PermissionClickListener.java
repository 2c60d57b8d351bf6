/*
 * Mode 0 handles the permission screen's continue click, and any other mode dismisses the Dialog
 * held as target. The target is stored as Object and cast per click, so a mismatched mode throws
 * ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.apps.roblox.girlskins.activity.DashboardActivity;
import com.apps.roblox.girlskins.activity.PermissionActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;

import java.util.Objects;

public final class PermissionClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public PermissionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                PermissionActivity permissionActivity = (PermissionActivity) target;
                Objects.requireNonNull(permissionActivity);
                // With access reported, it is marked granted and the dashboard opens. Otherwise
                // the activity requests access, and the next click repeats this check.
                if (SplashActivity.appSettings.hasAccess()) {
                    SplashActivity.appSettings.markGranted();
                    permissionActivity.startActivity(new Intent(permissionActivity, DashboardActivity.class));
                } else {
                    permissionActivity.requestAccess();
                }
                break;
            default:
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
        }
    }
}
