// Stand-in for Play Billing's request-timeout task: run when a request outlives its time limit; it
// logs the timeout and reports it to the listener given (a PurchaseUpdateListener), if any.
package playbilling;

import billingutil.BillingLog;

import com.android.billingclient.api.f_2;

public final class TimeoutRunnable implements Runnable {

    private final Object listener;
    private final int requestKind;

    public TimeoutRunnable(Object listener, int requestKind) {
        this.listener = listener;
        this.requestKind = requestKind;
    }

    @Override
    public void run() {
        BillingLog.warn("BillingClient", "Request " + requestKind + " timed out.");
        if (listener instanceof PurchaseUpdateListener) {
            ((PurchaseUpdateListener) listener).onPurchasesUpdated(f_2.k, null);
        }
    }
}
