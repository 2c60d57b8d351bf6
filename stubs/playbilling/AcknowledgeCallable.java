// Stand-in for Play Billing's acknowledge request: run on the client's executor, it marks the
// owned purchase with the token acknowledged in the stand-in's store and answers OK, or 8 (item
// not owned) when no owned purchase has that token.
package playbilling;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.f_2;

import java.util.concurrent.Callable;

public final class AcknowledgeCallable implements Callable<BillingResult> {

    private final BillingClientImpl client;
    private final AcknowledgeParams params;

    public AcknowledgeCallable(BillingClientImpl client, AcknowledgeParams params) {
        this.client = client;
        this.params = params;
    }

    @Override
    public BillingResult call() {
        if (!client.h()) {
            return f_2.j;
        }
        if (BillingClientImpl.acknowledge(params.purchaseToken)) {
            return f_2.i;
        }
        BillingResult notOwned = new BillingResult();
        notOwned.a = 8;
        notOwned.b = "Item not owned.";
        return notOwned;
    }
}
