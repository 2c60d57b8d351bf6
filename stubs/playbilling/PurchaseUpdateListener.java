// Stand-in for Play Billing's PurchasesUpdatedListener / PurchasesResponseListener (also named
// purchases.PurchasesUpdatedCallback and playbilling.PurchasesListener with onSubscriptionsListed in
// the decompiled source): receives a purchase flow's result and the owned purchases a query lists.
package playbilling;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
