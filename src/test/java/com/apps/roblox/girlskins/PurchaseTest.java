package com.apps.roblox.girlskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.apps.roblox.girlskins.activity.DashboardActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.apps.roblox.girlskins.purchasing.PurchasingActivity;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import ads.AdsApplication;
import app.billing.PurchaseCallbacks;
import app.billing.PurchaseSetupListener;
import playbilling.BillingListener;

/** Subscribing on the purchasing screen, and restoring an owned subscription at start-up. */
public class PurchaseTest extends AppTest {

    static String purchase(String product, String token, int state) {
        return "{\"productId\":\"" + product + "\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":" + state
                + ",\"acknowledged\":false}";
    }

    static boolean premium() {
        return SplashActivity.counterSettings.isPremium();
    }

    @Test
    public void subscribeFromHomeScreen() throws Exception {
        startApp();
        BillingClientImpl.priceMicros.put("premium_monthly", 2_490_000L);
        DashboardActivity home = launch(DashboardActivity.class, new Intent());
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(home).events;
        int logged = events.size();
        tap(home, R.id.btnPremium);
        PurchasingActivity buy = next(home, PurchasingActivity.class);
        assertEquals("purchase", events.get(logged).name);
        assertEquals("No ads|All premium skins|Unlimited downloads|Early new skins", text(buy, R.id.featureOne) + "|"
                + text(buy, R.id.featureTwo) + "|" + text(buy, R.id.featureThree) + "|" + text(buy, R.id.featureFour));
        assertEquals("$2.49", text(buy, R.id.price));
        assertTrue(text(buy, R.id.btnType).startsWith("premium_monthly"));

        tap(buy, R.id.btnGoPremium);
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertFalse(premium());
        BillingClientImpl.testPurchases = List.of(purchase("premium_monthly", "tok1", 0));
        tap(buy, R.id.btnGoPremium);
        next(buy, ProxyBillingActivity.class);
        assertTrue(premium());
        assertEquals(buy.getString(R.string.purchasing_successfully_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(buy.isFinishing());
        for (int i = 0; i < 100 && !BillingClientImpl.ownedPurchases.get("subs").get(0).contains("\"acknowledged\":true"); i++) {
            Thread.sleep(20);
        }
        assertTrue(BillingClientImpl.ownedPurchases.get("subs").get(0).contains("\"acknowledged\":true"));
    }

    @Test
    public void pendingAndFailedPurchasesGrantNothing() {
        startApp();
        PurchasingActivity buy = launch(PurchasingActivity.class, new Intent());
        BillingClientImpl.testPurchases = List.of(purchase("premium_monthly", "tok2", 4));
        tap(buy, R.id.btnGoPremium);
        next(buy, ProxyBillingActivity.class);

        BillingClientImpl.setupResponseCode = 3;
        tap(buy, R.id.btnGoPremium);
        assertEquals(buy.getString(R.string.purchasing_error_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(premium());
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertFalse(buy.isFinishing());
        assertTrue(BillingClientImpl.ownedPurchases.get("subs").get(0).contains("\"acknowledged\":false"));
        tap(buy, R.id.btnClose);
        assertTrue(buy.isFinishing());
    }

    /** Launches the flow for the screen's plan on a connected client changed by tweak; returns the codes it reports. */
    static List<Integer> launchFlow(PurchasingActivity buy, Consumer<BillingClientImpl> tweak) {
        List<Integer> codes = new ArrayList<>();
        BillingClientImpl client = new BillingClientImpl(true, buy, (result, purchases) -> codes.add(result.a));
        client.b(new BillingListener() {
            public void onBillingSetupFinished(BillingResult result) {
            }

            public void onBillingServiceDisconnected() {
            }
        });
        QueryProductDetailsParams.Product.Builder product = new QueryProductDetailsParams.Product.Builder();
        product.a = buy.selectedPlan.productId;
        product.b = "subs";
        List<Object> details = new ArrayList<>();
        client.i(new QueryProductDetailsParams(new QueryProductDetailsParams.Builder().a(ImmutableList.of(product.a()))), details::addAll);
        tweak.accept(client);
        buy.billingClient = client;
        new PurchaseCallbacks(new PurchaseSetupListener(buy)).onProductDetailsReceived(details);
        return codes;
    }

    @Test
    public void flowLaunchReportsUnreadyUnsupportedAndTimedOutClients() {
        startApp();
        PurchasingActivity buy = launch(PurchasingActivity.class, new Intent());
        assertEquals(List.of(-1), launchFlow(buy, client -> client.a = 0));
        assertEquals(List.of(-2), launchFlow(buy, client -> client.h = false));
        assertEquals(List.of(-3), launchFlow(buy, client -> client.t = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new SynchronousQueue<>()) {
            @Override
            protected void beforeExecute(Thread thread, Runnable task) {
                ((Future<?>) task).cancel(true);
            }
        }));
        assertNull(shadowOf(buy).getNextStartedActivity());
    }

    @Test
    public void ownedSubscriptionRestoresPremium() {
        BillingClientImpl.ownedPurchases.put("subs", List.of(purchase("premium_monthly", "tok3", 0)));
        startApp();
        startApp();
        assertTrue(premium());
        BillingClientImpl.ownedPurchases.put("subs", List.of(purchase("premium_monthly", "tok4", 4)));
        startApp();
        assertFalse(premium());

        AdsApplication app = (AdsApplication) RuntimeEnvironment.getApplication();
        BillingClientImpl.ownedPurchases.put("subs", List.of(purchase("other_plan", "tok5", 0)));
        app.applySubscription("premium_monthly");
        assertFalse(premium());
        BillingClientImpl.ownedPurchases.put("subs", List.of(purchase("premium_monthly", "tok6", 0)));
        app.applySubscription("premium_monthly");
        assertTrue(premium());
    }
}
