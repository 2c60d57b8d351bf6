// Stand-in for Play Billing's internal event reporting: a failed billing operation is written to
// the Android log only; nothing leaves the process.
package events;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class BillingEvents {

    private BillingEvents() {
    }

    public static void record(int reason, int operation, BillingResult result) {
        Log.v("BillingEvents", "operation " + operation + " failed (reason " + reason + "): " + result);
    }
}
