/*
 * Handles the reply to the splash screen's startup request. A non-empty reply goes to
 * SplashActivity.applyServerData, while an empty reply or a network failure shows the no-response
 * dialog. Confirming that dialog starts SplashActivity again without animation and finishes the
 * current one, so the request runs again from the start.
 */
package app.callbacks;

import android.content.Intent;

import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.activity.SplashActivity;

import dialogs.MessageDialog;

import app.network.AppConfig;

public class SplashResponseHandler implements AppConfig.ResponseHandler {
    public final SplashActivity activity;

    public SplashResponseHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onResponse(String response) {
        // Only the exact empty string counts as no response; a reply of whitespace still goes to
        // applyServerData.
        if (!response.equals("")) {
            this.activity.applyServerData(response);
        } else {
            // This inline listener does the same restart as RestartSplashAction, which onFailure
            // uses.
            new MessageDialog().show(this.activity, this.activity.getString(R.string.no_response_title), this.activity.getString(R.string.no_response_description), this.activity.getString(R.string.no_response_btn), new MessageDialog.OnConfirmListener() {
                @Override
                public final void onConfirm() {
                    Intent intent = new Intent(activity, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    activity.finish();
                }
            });
        }
    }

    @Override
    public void onFailure() {
        new MessageDialog().show(this.activity, this.activity.getString(R.string.no_response_title), this.activity.getString(R.string.no_response_description), this.activity.getString(R.string.no_response_btn), new RestartSplashAction(this));
    }
}
