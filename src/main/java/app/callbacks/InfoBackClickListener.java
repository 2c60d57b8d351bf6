/*
 * Forwards a click to onBackPressed of the held InfoActivity. The target is stored as Object and
 * cast on each click, so another type throws ClassCastException.
 */
package app.callbacks;

import android.view.View;

import com.apps.roblox.girlskins.activity.InfoActivity;

public final class InfoBackClickListener implements View.OnClickListener {

    public final Object activity;

    public InfoBackClickListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InfoActivity infoActivity = (InfoActivity) activity;
        infoActivity.onBackPressed();
    }

}
