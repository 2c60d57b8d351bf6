package com.apps.roblox.girlskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.apps.roblox.girlskins.activity.SplashActivity;
import com.apps.roblox.girlskins.activity.StartActivity;

import org.junit.Test;

/**
 * Start-up: the splash fetches /apps, stores what it says and opens the start screen.
 */
public class StartUpTest extends AppTest {

    @Test
    public void splashStoresServerSettingsAndOpensStartScreen() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        assertTrue(server.requests.contains("/apps"));
        assertTrue(SplashActivity.appSettings.isAdsEnabled());
        assertEquals("https://example.com/privacy", SplashActivity.appSettings.preferences.getString("appPrivacy", null));
        assertEquals(2, SplashActivity.counterSettings.getAdCounter());
        assertTrue(SplashActivity.counterSettings.preferences.getString("appBanner", "").contains("banner1.png"));
        assertFalse(SplashActivity.counterSettings.isPremium());
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(3000);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
