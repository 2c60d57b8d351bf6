/*
 * Waits for billing setup to finish, and when the result's a field equals zero, builds a
 * ProductQuery with product type subs and passes it to the activity's billing client through its j
 * method, together with a SubscriptionPurchasesListener that holds this object. That listener
 * later reaches the activity only through this instance, so activity must be set before setup
 * completes.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.apps.roblox.girlskins.purchasing.PurchasingActivity;

import playbilling.BillingListener;
import playbilling.ProductQuery;

public final class ProductQuerySetupListener implements BillingListener {

    public final PurchasingActivity activity;

    /**
     * A disconnect is ignored: nothing retries or reconnects here, and no query is sent.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) { // If billing service was connected...

        int responseCode = 0;
        if (billingResult.a == responseCode) {

            com.android.billingclient.api.BillingClientImpl billingClient = this.activity.billingClient;
            ProductQuery.Builder builder = new ProductQuery.Builder();

            builder.productType = "subs"; // Query subscriptions
            ProductQuery queryPurchasesParams = builder.build();

            SubscriptionPurchasesListener listener = new SubscriptionPurchasesListener(this);

            billingClient.j(queryPurchasesParams, listener);
        }

    }

    public ProductQuerySetupListener(PurchasingActivity activity) {
        this.activity = activity;
    }

}
