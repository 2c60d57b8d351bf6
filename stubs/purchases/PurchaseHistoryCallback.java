// Stand-in for Play Billing's PurchaseHistoryResponseListener: receives a purchase-history answer.
// The stand-in client makes no history query, so nothing calls it.
package purchases;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseHistoryCallback {

    void onPurchaseHistoryResponse(BillingResult billingResult, List purchases);
}
