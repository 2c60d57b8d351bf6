// Stand-in for Play Billing's ProxyBillingActivity: it stands for the store's purchase screen.
// Started with the BUY_INTENT the store answered, it sends it (which hands the purchase result to
// the client that launched the flow) and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;

import billingutil.BillingLog;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        if (buyIntent == null) {
            BillingLog.warn("ProxyBillingActivity", "No buy intent; nothing to launch.");
        } else {
            try {
                // This stub sends the buy intent and closes at once, unlike Play Billing's
                // activity, which starts it for a result and closes after the result comes back.
                buyIntent.send();
            } catch (PendingIntent.CanceledException exception) {
                BillingLog.warnWithException("ProxyBillingActivity", "Got exception while trying to start a purchase flow.", exception);
            }
        }
        finish();
    }
}
