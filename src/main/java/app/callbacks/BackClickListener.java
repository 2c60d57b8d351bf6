/*
 * Routes a back-button click to onBackPressed of the held activity: kind 0 expects a
 * CalculatorActivity and any other kind a SettingActivity.
 */
package app.callbacks;

import android.view.View;

import com.apps.roblox.girlskins.activity.CalculatorActivity;
import com.apps.roblox.girlskins.activity.SettingActivity;

import ads.BaseAdActivity;

public final class BackClickListener implements View.OnClickListener {
    public final BaseAdActivity target;
    public final int kind;

    public BackClickListener(BaseAdActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Both casts narrow from BaseAdActivity, so a target of another subclass throws
        // ClassCastException.
        switch (kind) {
            case 0:
                CalculatorActivity calculatorActivity = (CalculatorActivity) target;
                calculatorActivity.onBackPressed();
                break;
            default:
                SettingActivity settingActivity = (SettingActivity) target;
                settingActivity.onBackPressed();
                break;
        }
    }
}
