/*
 * Records premium access from purchase updates. When billingResult.a is 0 and at least one
 * purchase is not pending, it writes "isPurchasing" as true into the preferences held by
 * SplashActivity.counterSettings. The class has no instance fields, so its two static instances
 * behave the same.
 */
package app.callbacks;

import android.content.SharedPreferences;

import com.apps.roblox.girlskins.activity.SplashActivity;
import com.apps.roblox.girlskins.purchasing.PurchasingActivity;

import purchases.PurchaseHistoryCallback;
import playbilling.PurchaseUpdateListener;

import java.util.List;

public final class BillingPurchaseListener implements PurchaseUpdateListener ,PurchaseHistoryCallback{
    /**
     * Neither instance carries state, so either one can be registered for either callback.
     */
    public  static final BillingPurchaseListener purchaseListener = new BillingPurchaseListener();
    public  static final BillingPurchaseListener purchaseUpdateListener = new BillingPurchaseListener();

    @Override
    public void onPurchaseHistoryResponse(com.android.billingclient.api.BillingResult  billingResult , List purchases){
        int defaultIndex = PurchasingActivity.NO_FLAG;

    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult ,List list){
        // Only a completed purchase grants premium; a pending one (purchaseState 4) is not paid yet
        if (billingResult.a == 0 && ((List<?>) list).stream().anyMatch(purchase ->
                ((com.android.billingclient.api.Purchase) purchase).c.optInt("purchaseState", 1) != 4)) {
            SharedPreferences sharedPreferences = SplashActivity.counterSettings.preferences;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("isPurchasing", true);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            edit.apply();
        }
    }
}
