/*
 * When billing setup succeeds, requests details for the activity's selected subscription plan from
 * the billing client through its i method. It passes a PurchaseCallbacks wrapping this listener,
 * so the details callback can reach activity and launch the purchase flow. Any other setup result
 * only shows a short error toast.
 */
package app.billing;

import android.widget.Toast;

import com.google.common.collect.ImmutableList;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.purchasing.PurchasingActivity;

import playbilling.BillingListener;

public final class PurchaseSetupListener implements BillingListener {

    public final PurchasingActivity activity;

    /**
     * A disconnect is ignored, and no reconnect is attempted here.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) { // If billing service was connected...

        int responseCode = 0;
        // Zero is the only result value treated as success; every other value takes the toast
        // branch.
        if (billingResult.a == responseCode) {

            QueryProductDetailsParams.Builder params =
                    new QueryProductDetailsParams.Builder();

            QueryProductDetailsParams.Product.Builder productBuilder =
                    new QueryProductDetailsParams.Product.Builder();
            // The activity's selectedPlan must already be set when setup finishes, since its
            // productId is read here with no null check.
            productBuilder.a = this.activity.selectedPlan.productId;
            productBuilder.b = "subs"; // subs product

            params.a(ImmutableList.of(productBuilder.a()));

            QueryProductDetailsParams queryProductDetailsParams =
                    new QueryProductDetailsParams(params);

            // The details callback casts its target back to PurchaseSetupListener, which is why
            // this instance is what gets wrapped.
            this.activity.billingClient.i(
                    queryProductDetailsParams, new PurchaseCallbacks(this)
            );

        } else {

            Toast.makeText(activity.getApplicationContext(), R.string.purchasing_error_toast,  Toast.LENGTH_SHORT)
                    .show();

        }

    }

    public PurchaseSetupListener(PurchasingActivity activity) {
        this.activity = activity;
    }

}
