/*
 * Exercises subscribing through a billing stub whose static fields decide what billing returns:
 * prices, queued purchases, the setup response code and owned purchases. Premium status is read
 * from the app's counter settings. One test buys from the purchasing screen reached from a
 * download screen, checking the logged event, the feature texts, the formatted price, success
 * handling and later acknowledgement. Others check that pending purchases and setup failures grant
 * nothing, and that start-up restores or drops premium from the owned subscription.
 */
package com.apps.roblox.girlskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.apps.roblox.girlskins.activity.DownloadActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.apps.roblox.girlskins.purchasing.PurchasingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Subscribing on the purchasing screen, and restoring an owned subscription at start-up. */
public class PurchaseTest extends AppTest {

    /**
     * Builds the purchase JSON the stub takes, always unacknowledged. In these tests state 0
     * grants premium and state 4 does not.
     */
    static String purchase(String product, String token, int state) {
        return "{\"productId\":\"" + product + "\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":" + state
                + ",\"acknowledged\":false}";
    }

    static boolean premium() {
        return SplashActivity.counterSettings.isPremium();
    }

    @Test
    public void subscribeFromDownloadScreen() throws Exception {
        startApp();
        // 2,490,000 micros divided by 1,000,000 is shown as $2.49.
        BillingClientImpl.priceMicros.put("premium_monthly", 2_490_000L);
        DownloadActivity download = launch(DownloadActivity.class, DownloadTest.skin(1, "Free"));
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(download).events;
        // The event count is taken first so the one logged by the remove-ads tap sits at that
        // index.
        int logged = events.size();
        tap(download, R.id.btnRemoveAds);
        PurchasingActivity buy = next(download, PurchasingActivity.class);
        assertEquals("purchase", events.get(logged).name);
        assertEquals("No ads|All premium skins|Unlimited downloads|Early new skins", text(buy, R.id.featureOne) + "|"
                + text(buy, R.id.featureTwo) + "|" + text(buy, R.id.featureThree) + "|" + text(buy, R.id.featureFour));
        assertEquals("$2.49", text(buy, R.id.price));
        assertTrue(text(buy, R.id.btnType).startsWith("premium_monthly"));

        // With no queued purchase the tap starts nothing and grants nothing.
        tap(buy, R.id.btnGoPremium);
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertFalse(premium());
        BillingClientImpl.testPurchases = List.of(purchase("premium_monthly", "tok1", 0));
        tap(buy, R.id.btnGoPremium);
        // With a state-0 purchase queued, the billing flow opens; premium is then set, a success
        // toast shows, the splash is restarted and the screen finishes.
        next(buy, ProxyBillingActivity.class);
        assertTrue(premium());
        assertEquals(buy.getString(R.string.purchasing_successfully_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(buy.isFinishing());
        // Acknowledgement happens off the test thread, so the stored purchase is polled up to 100
        // times, 20 ms apart (about 2 s).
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

    @Test
    public void ownedSubscriptionRestoresPremium() {
        BillingClientImpl.ownedPurchases.put("subs", List.of(purchase("premium_monthly", "tok3", 0)));
        startApp();
        assertTrue(premium());
        BillingClientImpl.ownedPurchases.put("subs", List.of(purchase("premium_monthly", "tok4", 4)));
        startApp();
        assertFalse(premium());
    }
}
