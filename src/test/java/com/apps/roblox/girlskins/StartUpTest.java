/*
 * Tests the splash screen against the test server, whose JSON in server.data is what /apps
 * returns. The first test checks which answer values are stored in SplashActivity.appSettings and
 * counterSettings, and that the start screen opens 3000 ms later. The other two change the answer
 * and check the dialog shown instead. Any test that changes server.data or the app.baseUrl
 * property puts it back in a finally block, since later tests use the same server.
 */
package com.apps.roblox.girlskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.apps.roblox.girlskins.activity.SplashActivity;
import com.apps.roblox.girlskins.activity.StartActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Start-up: the splash fetches /apps, stores what it says and opens the start screen. */
public class StartUpTest extends AppTest {

    @Test
    public void splashStoresServerSettingsAndOpensStartScreen() {
        SplashActivity splash = startApp();
        assertTrue(server.requests.contains("/apps"));
        assertTrue(SplashActivity.appSettings.isAdsEnabled());
        assertEquals("https://example.com/privacy", SplashActivity.appSettings.preferences.getString("appPrivacy", null));
        assertEquals("google#ca-app-pub-test/121#true@facebook#fb-test_221#true",
                SplashActivity.appSettings.preferences.getString("interstitialAdsOne", null));
        // The ad counter the app stored from the answer; the test expects 2.
        assertEquals(2, SplashActivity.counterSettings.getAdCounter());
        assertTrue(SplashActivity.counterSettings.preferences.getString("appBanner", "").contains("banner1.png"));
        assertTrue(SplashActivity.counterSettings.preferences.getString("appSubscription", "").contains("premium_monthly"));
        assertFalse(SplashActivity.counterSettings.isPremium());
        // Nothing opens before the delay, so the next check shows that only the 3000 ms advance
        // starts StartActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(3000);
        assertEquals(splash.getString(R.string.app_initialize), text(splash, R.id.typewriter));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverUpdateShowsDialogWhoseButtonOpensStore() {
        // Set before startApp so the splash reads the update flag on its first fetch.
        server.data.getAsJsonObject("version").addProperty("app_update", "true");
        try {
            SplashActivity splash = startApp();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Update available", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
            assertEquals("A new version is ready.", ((TextView) dialog.findViewById(R.id.dialogDescription)).getText().toString());
            TextView button = dialog.findViewById(R.id.updateNow);
            assertEquals("Update", button.getText().toString());
            button.performClick();
            // getNextStartedActivity consumes this intent, so the null at the end only concerns
            // activities started after the click.
            Intent store = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().endsWith("details?id=com.apps.roblox.girlskins"));
            // With an update pending, the splash never goes on to the start screen, even after the
            // delay that opens it in the first test.
            advance(3000);
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            // Restored so other tests that share server.data see no update.
            server.data.getAsJsonObject("version").addProperty("app_update", "false");
        }
    }

    /**
     * Covers three failures in turn: a 200 answer with no body, a port where nothing listens, and
     * JSON without app_ads.
     */
    @Test
    public void emptyMissingOrBrokenAnswerOffersRetry() throws Exception {
        // Port 0 lets the system choose a free loopback port, read back through getAddress().
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            // A length of -1 sends the headers with no body, so the splash gets an empty answer.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        String url = "http://127.0.0.1:" + empty.getAddress().getPort();
        try {
            // The next start fetches from the empty server instead of the test server.
            System.setProperty("app.baseUrl", url);
            retryOffered();
            empty.stop(0); // now nothing answers on that port
            retryOffered();
        } finally {
            System.setProperty("app.baseUrl", server.baseUrl());
        }
        // The removed element is kept so it can be put back in the finally block.
        com.google.gson.JsonElement ads = server.data.getAsJsonObject("version").remove("app_ads");
        try {
            retryOffered();
        } finally {
            server.data.getAsJsonObject("version").add("app_ads", ads);
        }
    }

    /**
     * Starts the splash and expects the No Response dialog. Its button relaunches SplashActivity
     * itself rather than StartActivity, finishes the current splash and dismisses the dialog.
     */
    private static void retryOffered() {
        SplashActivity splash = startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Response", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        dialog.findViewById(R.id.dialogButton).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
