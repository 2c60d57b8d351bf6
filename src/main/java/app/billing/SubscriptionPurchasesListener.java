/*
 * Runs after the subscription query started by ProductQuerySetupListener returns, and whatever
 * that result or list holds, queries details for the activity's selected subscription plan. The
 * answer is routed to a PurchaseResultHandler built from the same setup listener. The activity is
 * reached only through the stored setup listener.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import com.google.common.collect.ImmutableList;

import java.util.List;

import playbilling.PurchaseUpdateListener;

import app.callbacks.PurchaseResultHandler;

public final class SubscriptionPurchasesListener implements PurchaseUpdateListener {

    public final ProductQuerySetupListener listener;

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List subscriptions) {

        ProductQuerySetupListener setupListener = this.listener;

        QueryProductDetailsParams.Builder params =
                new QueryProductDetailsParams.Builder();

        QueryProductDetailsParams.Product.Builder productBuilder =
                new QueryProductDetailsParams.Product.Builder();
        // selectedPlan must be set on the activity by now, since its productId is read with no
        // null check.
        productBuilder.a = setupListener.activity.selectedPlan.productId;
        productBuilder.b = "subs"; // subs product

        params.a(ImmutableList.of(productBuilder.a()));

        QueryProductDetailsParams queryProductDetailsParams =
                new QueryProductDetailsParams(params);

        setupListener.activity.billingClient.i(
                queryProductDetailsParams, new PurchaseResultHandler(setupListener)
        );

    }

    public SubscriptionPurchasesListener(ProductQuerySetupListener listener) {
        this.listener = listener;
    }

}
