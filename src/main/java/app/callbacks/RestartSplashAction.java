/*
 * Restarts the splash screen when the no-response dialog is confirmed. It launches a fresh
 * SplashActivity from the handler's activity and finishes the current one.
 */
package app.callbacks;

import android.content.Intent;

import com.apps.roblox.girlskins.activity.SplashActivity;

import dialogs.MessageDialog;

public class RestartSplashAction implements MessageDialog.OnConfirmListener {
    public final SplashResponseHandler handler;

    public RestartSplashAction(SplashResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(this.handler.activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.handler.activity.startActivity(intent);
        // Passing 0 for both animations, together with FLAG_ACTIVITY_NO_ANIMATION, makes the swap
        // appear instant.
        this.handler.activity.overridePendingTransition(0, 0);
        this.handler.activity.finish();
    }
}
