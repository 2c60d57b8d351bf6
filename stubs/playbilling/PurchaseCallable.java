// Stand-in for Play Billing's buy-intent request with extra parameters: run on the client's
// executor, it checks the request as the store would (API level, product id and type, the offer
// token the stand-in issued for the product) and returns the store's answer Bundle: RESPONSE_CODE 1
// (user cancelled) by default, or 0 with a BUY_INTENT when a test set a paid answer.
package playbilling;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PurchaseCallable implements Callable<Bundle> {

    private final BillingClientImpl client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final BillingFlowParams params;
    private final Bundle extraParams;

    public PurchaseCallable(BillingClientImpl client, int apiVersion, String productId, String productType,
                            BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        if (apiVersion < 6 || TextUtils.isEmpty(productId)
                || !("subs".equals(productType) || "inapp".equals(productType))) {
            return developerError("Invalid buy-intent request.");
        }
        ArrayList<String> offerTokens = extraParams.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST");
        if (offerTokens != null && (offerTokens.isEmpty()
                || !BillingClientImpl.offerToken(productId).equals(offerTokens.get(0)))) {
            return developerError("Invalid offer token.");
        }
        if (params.e != null && !params.e.isEmpty()
                && !productId.equals(((BillingFlowParams.ProductDetailsParams) params.e.get(0)).a.c)) {
            return developerError("Product id does not match the product details.");
        }
        return client.buyIntentAnswer(productType);
    }

    private static Bundle developerError(String message) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 5);
        answer.putString("DEBUG_MESSAGE", message);
        return answer;
    }
}
