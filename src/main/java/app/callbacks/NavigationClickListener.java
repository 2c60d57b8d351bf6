/*
 * Handles three navigation clicks chosen by mode, each casting target from BaseAdActivity to a
 * specific screen. Mode 0 opens PurchasingActivity from CategoryViewDataActivity, and mode 1 opens
 * PermissionActivity from StartActivity. Any other mode builds a billing client for
 * PurchasingActivity and stores it on that activity. It then passes a PurchaseSetupListener for
 * the same activity to the client's b method. A target that does not match its mode throws
 * ClassCastException; a null target fails at requireNonNull.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;
import com.apps.roblox.girlskins.activity.PermissionActivity;
import com.apps.roblox.girlskins.activity.StartActivity;
import com.apps.roblox.girlskins.purchasing.PurchasingActivity;

import app.billing.PurchaseSetupListener;

import ads.BaseAdActivity;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {
    public final BaseAdActivity target;
    public final int mode;

    public NavigationClickListener(BaseAdActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                CategoryViewDataActivity categoryViewDataActivity = (CategoryViewDataActivity) target;
                Objects.requireNonNull(categoryViewDataActivity);
                categoryViewDataActivity.startActivity(new Intent(categoryViewDataActivity, PurchasingActivity.class));
                break;
            case 1:
                StartActivity startActivity = (StartActivity) target;
                Objects.requireNonNull(startActivity);
                startActivity.startActivity(new Intent(startActivity, PermissionActivity.class));
                break;
            default:
                PurchasingActivity purchasingActivity = (PurchasingActivity) target;
                Objects.requireNonNull(purchasingActivity);
                // A new client is built on every click in this mode and replaces any client
                // already stored. The activity itself is passed for both object parameters.
                com.android.billingclient.api.BillingClientImpl billingClient = new com.android.billingclient.api.BillingClientImpl(true, purchasingActivity, purchasingActivity);
                // Stored on the activity before b is called, so the field already holds this
                // client while the listener is in use.
                purchasingActivity.billingClient = billingClient;
                billingClient.b(new PurchaseSetupListener(purchasingActivity));
                break;
        }
    }
}
