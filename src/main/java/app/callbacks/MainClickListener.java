package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.apps.roblox.girlskins.activity.DashboardActivity;

/**
 * Mode 0 treats the target as the home screen (DashboardActivity) and goes back; any other mode dismisses it as a Dialog.
 */
public final class MainClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public MainClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) target;
                dashboardActivity.onBackPressed();
                break;
            default:
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
        }
    }
}
