/*
 * Application subclass that sets up the ad libraries, a daily notification alarm and a shared
 * ADGOPEN instance in the static openAd. BaseAdActivity reads openAd and refills it through
 * fetchOpenAd. applySubscription opens a billing client and, once setup reports code 0, queries
 * owned subscriptions. It then hands only the purchases of one product id to
 * BillingPurchaseListener.purchaseListener. onCreate runs every setup step, so openAd is ready for
 * other code only after it returns.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.notification.ExecutableService;

import com.facebook.ads.AudienceNetworkAds;
import com.lib.master.ads.oads.ADGOPEN;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BillingPurchaseListener;
import playbilling.BillingListener;
import playbilling.ProductQuery;

public class AdsApplication extends Application {
 public static ADGOPEN openAd;
  /**
   * Starts true in each process; BaseAdActivity.preloadAd sets it to false before its fetch.
   */
  public static boolean firstLaunch = true;
     public interface AdCallback {

     }
     // Fetches a new open ad when none can be shown right now
     public final void fetchOpenAd(String adUnitId){
        // openAd must already be set by onCreate. A load starts both while any ad is on screen and
        // when none is loaded.
        if (ADGOPEN.isShowingAd||!openAd.isAdAvailable()){
            openAd.loadAd(adUnitId);
        }
     }

     // Asks billing for the owned subscriptions and passes on only those of this product
     public final void applySubscription(String productId) {
         BillingClientImpl client = new BillingClientImpl(true, this, BillingPurchaseListener.purchaseUpdateListener);
         client.b(new BillingListener() {
             @Override
             public void onBillingSetupFinished(BillingResult billingResult) {
                 // Any nonzero code stops here without a query, and the disconnect handler is
                 // empty, so the listener then gets no call.
                 if (billingResult.a != 0) {
                     return;
                 }
                 ProductQuery.Builder queryBuilder = new ProductQuery.Builder();
                 queryBuilder.productType = "subs";
                 client.j(queryBuilder.build(), (result, purchases) -> {
                     List<Purchase> owned = new ArrayList<>();
                     for (Purchase purchase : purchases) {
                         if (productId.equals(purchase.c.optString("productId"))) {
                             owned.add(purchase);
                         }
                     }
                     // The result is forwarded unchanged with the filtered list, which is empty
                     // when no owned subscription has this product id.
                     BillingPurchaseListener.purchaseListener.onPurchasesUpdated(result, owned);
                 });
             }

             @Override
             public void onBillingServiceDisconnected() {
             }
         });
     }

     // Creates the channel that ExecutableService posts on and sets the daily alarm that sends it
     // its broadcast
     public final void scheduleDailyNotification() {
         // NotificationChannel exists only from API 26, so the channel is created only on those
         // versions.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                     "CHANNEL1", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
         }
         // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on each call, so
         // calling again replaces the alarm instead of adding one. FLAG_IMMUTABLE is required for
         // PendingIntents from API 31.
         PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, new Intent(this, ExecutableService.class),
                 PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
         ((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                 System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, broadcast);
     }

        @SuppressLint("HardwareIds")
        @Override public void onCreate() {
        super.onCreate();
            // Passes the shared AdsOpenListener, whose a() has an empty body.
            i4.m_2.a(this, AdsOpenListener.INSTANCE);
           AudienceNetworkAds.initialize(this);
            scheduleDailyNotification();
            // openAd is assigned last, so any fetchOpenAd call that runs before onCreate finishes
            // would see null.
            openAd=new ADGOPEN(this);

        }
    }
