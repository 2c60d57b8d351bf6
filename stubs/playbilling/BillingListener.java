// Stand-in for Play Billing's BillingClientStateListener (also named billing.BillingListener with
// onSetupFinished/onDisconnected in the decompiled source).
package playbilling;

import com.android.billingclient.api.BillingResult;

public interface BillingListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
