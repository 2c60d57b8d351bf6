// Stand-in for Play Billing's receiver of purchase-flow results (the client's field d): while its
// client is connected it receives the result ProxyBillingActivity sends, records the bought
// purchases as owned and hands them to the client's purchases-updated listener; a() unregisters it.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import billingutil.BillingLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class PurchasesUpdatedReceiver extends BroadcastReceiver {

    static final String EXTRA_CLIENT_ID = "clientId";
    static final String EXTRA_PRODUCT_TYPE = "productType";
    static final String EXTRA_PURCHASES = "INAPP_PURCHASE_DATA_LIST";

    private final BillingClientImpl client;
    private boolean registered;

    PurchasesUpdatedReceiver(BillingClientImpl client) {
        this.client = client;
    }

    static String action(Context context) {
        return context.getPackageName() + ".billing.PURCHASES_UPDATED";
    }

    synchronized void register() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter(action(client.e));
        if (Build.VERSION.SDK_INT >= 33) {
            client.e.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            client.e.registerReceiver(this, filter);
        }
        registered = true;
    }

    /** Unregisters the receiver. */
    public synchronized void a() {
        if (registered) {
            client.e.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra(EXTRA_CLIENT_ID, 0) != client.id) {
            return;
        }
        BillingResult result = new BillingResult(intent.getIntExtra("RESPONSE_CODE", 6),
                intent.getStringExtra("DEBUG_MESSAGE") != null ? intent.getStringExtra("DEBUG_MESSAGE") : "");
        ArrayList<String> purchaseJson = intent.getStringArrayListExtra(EXTRA_PURCHASES);
        List<Purchase> purchases = new ArrayList<>();
        if (purchaseJson != null) {
            for (String json : purchaseJson) {
                try {
                    purchases.add(new Purchase(json));
                } catch (JSONException exception) {
                    BillingLog.warnWithException("BillingClient", "Got an exception trying to decode the purchase!", exception);
                }
            }
        }
        if (result.a == 0 && purchaseJson != null) {
            BillingClientImpl.addOwned(intent.getStringExtra(EXTRA_PRODUCT_TYPE), purchaseJson);
        }
        if (client.purchasesUpdatedListener != null) {
            client.purchasesUpdatedListener.onPurchasesUpdated(result, purchases);
        }
    }
}
