/*
 * Receives queried product details for a ProductQuerySetupListener target. It copies display text
 * from the first product into that listener's activity, then has the activity bind the plan
 * details.
 */
package app.callbacks;

import com.android.billingclient.api.ProductDetails;

import app.adapters.CategoryViewDataAdapter;

import app.billing.ProductQuerySetupListener;

import playbilling.ProductDetailsListener;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseResultHandler implements CategoryViewDataAdapter.Callback ,ProductDetailsListener {
    public final  Object target;

    public PurchaseResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onProductDetailsReceived(List list) {
        // The list is cast to ArrayList and only index 0 is read, so an empty list throws
        // IndexOutOfBoundsException.
        ProductQuerySetupListener listener = (ProductQuerySetupListener) this.target;

        // Update UI with product details
        listener.activity.subtitle = ((ArrayList<ProductDetails>) list).get(0).e;

        // headerText is set only when the d field equals "subs"; otherwise it keeps its earlier
        // value when bindPlanDetails runs.
        if ("subs".equals(((ArrayList<ProductDetails>) list).get(0).d)) {
            List<ProductDetails.SubscriptionOfferDetails> offerList = ((ArrayList<ProductDetails>) list).get(0).h;

            listener.activity.headerText = ((ProductDetails.PricingPhase) offerList.get(0).b.a.get(0)).a;
        }

        listener.activity.bindPlanDetails();
    }
}
