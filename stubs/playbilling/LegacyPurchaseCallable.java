// Stand-in for Play Billing's legacy buy-intent request (product id and type only): run on the
// client's executor, it returns the store's answer Bundle: RESPONSE_CODE 1 (user cancelled) by
// default, or 0 with a BUY_INTENT when a test set a paid answer; 5 for an invalid request.
package playbilling;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class LegacyPurchaseCallable implements Callable<Bundle> {

    private final BillingClientImpl client;
    private final String productId;
    private final String productType;

    public LegacyPurchaseCallable(BillingClientImpl client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        if (TextUtils.isEmpty(productId) || !("subs".equals(productType) || "inapp".equals(productType))) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 5);
            answer.putString("DEBUG_MESSAGE", "Invalid buy-intent request.");
            return answer;
        }
        return client.buyIntentAnswer(productType);
    }
}
