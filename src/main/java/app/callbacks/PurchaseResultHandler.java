package app.callbacks;

import com.android.billingclient.api.d_2;

import app.adapters.CategoryViewDataAdapter;

import app.billing.ProductQuerySetupListener;

import purchases.ProductDetailsCallback;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseResultHandler implements CategoryViewDataAdapter.Callback ,ProductDetailsCallback {
    public final  Object target;

    public PurchaseResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onPurchaseResult(List list) {
        ProductQuerySetupListener listener = (ProductQuerySetupListener) this.target;

        // Update UI with product details
        listener.activity.subtitle = ((ArrayList<d_2>) list).get(0).e;

        if ("subs".equals(((ArrayList<d_2>) list).get(0).d)) {
            List<d_2.d_3> offerList = ((ArrayList<d_2>) list).get(0).h;

            listener.activity.headerText = ((d_2.b_2) offerList.get(0).b.a.get(0)).a;
        }

        listener.activity.bindPlanDetails();
    }
}
