package com.apps.roblox.girlskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.apps.roblox.girlskins.activity.InfoActivity;
import com.lib.master.ads.oads.ADGOPEN;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import adtest.AdSwitches;
import ads.AdsApplication;
import ads.RewardedAdCallback;
import ads.RewardedDownloadActivity;

/** Interstitial, native, app-open and rewarded ads on a screen of the app. */
public class AdsTest extends AppTest {
    /** Per network pair: first half, second half (flag appended), first ad, fallback ad. */
    static final String[][] PAIRS = {
            {"google#g1#", "@google#g2#", "google-%s:g1", "google-%s:g2"},
            {"google#g1#", "@facebook#f2#", "google-%s:g1", "facebook-%s:f2"},
            {"facebook#f1#", "@facebook#f2#", "facebook-%s:f1", "facebook-%s:f2"},
            {"other#f1#", "@google#g2#", "facebook-%s:f1", "google-%s:g2"}};

    static InfoActivity screen() {
        startApp();
        InfoActivity screen = launch(InfoActivity.class, new Intent());
        AdSwitches.reset();
        return screen;
    }

    static void failFirstIds() {
        AdSwitches.reset();
        AdSwitches.failingIds.addAll(List.of("g1", "f1"));
    }

    static List<String> shown(String[] pair, int column, String format) {
        return List.of(String.format(pair[column], format));
    }

    @Test
    public void interstitialShowsFirstIdAndClosesItsDialog() {
        InfoActivity screen = screen();
        for (String[] pair : PAIRS) {
            AdSwitches.reset();
            long start = SystemClock.uptimeMillis();
            screen.loadInterstitialAd(pair[0] + "true" + pair[1] + "true");
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            settle();
            assertEquals(shown(pair, 2, "interstitial"), AdSwitches.shown);
            assertFalse(progress.isShowing());
            progress.show();
            advance(start + 4800 - SystemClock.uptimeMillis());
            assertTrue(progress.isShowing());
            advance(300);
            assertFalse(progress.isShowing());
        }
    }

    @Test
    public void failedInterstitialFallsBackOnlyWhenFlaggedAndDisabledLoadsNothing() {
        InfoActivity screen = screen();
        for (String[] pair : PAIRS) {
            for (String flag : new String[] {"true", "false"}) {
                failFirstIds();
                screen.loadInterstitialAd(pair[0] + "true" + pair[1] + flag);
                settle();
                assertEquals(flag.equals("true") ? shown(pair, 3, "interstitial") : List.of(), AdSwitches.shown);
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        }
        AdSwitches.reset();
        Dialog last = ShadowDialog.getLatestDialog();
        screen.loadInterstitialAd("google#g1#false@google#g2#true");
        assertSame(last, ShadowDialog.getLatestDialog());
        assertEquals(List.of(), AdSwitches.requested);
    }

    static FrameLayout[] nativeAd(InfoActivity screen, String config) {
        FrameLayout box = new FrameLayout(screen);
        FrameLayout area = new FrameLayout(screen);
        box.setVisibility(View.GONE);
        area.setVisibility(View.GONE);
        screen.loadNativeAd(config, box, area);
        settle();
        return new FrameLayout[] {box, area};
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdFillsContainerWithOneAdView() {
        InfoActivity screen = screen();
        for (String[] pair : PAIRS) {
            AdSwitches.reset();
            FrameLayout[] views = nativeAd(screen, pair[0] + "true#false" + pair[1] + "true");
            assertEquals(shown(pair, 2, "native"), AdSwitches.shown);
            assertEquals(1, views[0].getChildCount());
            assertEquals(View.VISIBLE, views[0].getVisibility());
            assertEquals(View.VISIBLE, views[1].getVisibility());
            boolean google = pair[2].startsWith("google");
            assertEquals("Install now", text(views[0], google ? R.id.ad_call_to_action : R.id.native_ad_call_to_action));
            assertEquals(google ? "Test native ad" : "Test Advertiser", text(views[0], google ? R.id.ad_headline : R.id.native_ad_title));
        }
    }

    @Test
    public void nativeAdFallbacksFlagsAndMissingAssets() {
        InfoActivity screen = screen();
        for (String[] pair : PAIRS) {
            failFirstIds();
            FrameLayout[] views = nativeAd(screen, pair[0] + "true#false" + pair[1] + "true");
            assertEquals(shown(pair, 3, "native"), AdSwitches.shown);
            assertEquals(1, views[0].getChildCount());
        }
        AdSwitches.reset();
        FrameLayout[] off = nativeAd(screen, "google#g1#false#true@google#g2#true");
        assertEquals(View.GONE, off[0].getVisibility());
        assertEquals(View.GONE, off[1].getVisibility());
        assertEquals(List.of(), AdSwitches.requested);

        AdSwitches.bareNativeAds = true;
        FrameLayout[] bare = nativeAd(screen, "google#g1#true#true@google#g2#true");
        assertEquals(View.GONE, bare[1].getVisibility());
        for (int id : new int[] {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store, R.id.ad_stars}) {
            assertEquals(View.INVISIBLE, bare[0].findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, bare[0].findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void appOpenAdPreloadsShowsAndReloadsOnPause() {
        startApp();
        ActivityController<InfoActivity> controller = Robolectric.buildActivity(InfoActivity.class).setup();
        InfoActivity screen = controller.get();
        AdSwitches.reset();
        ADGOPEN openAd = AdsApplication.openAd;
        controller.pause().resume();
        screen.preloadAd("google#o1#false@google#o2#true");
        settle();
        assertEquals(List.of(), AdSwitches.requested);

        String config = "google#o1#true@google#o2#true";
        screen.preloadAd(config);
        settle();
        assertTrue(openAd.isAdAvailable());
        screen.showInterstitial(screen, config);
        settle();
        assertEquals(List.of("google-app-open:o1"), AdSwitches.shown);
        assertEquals(2, AdSwitches.requested.size());
        AdSwitches.failGoogleLoads = true;
        screen.showInterstitial(screen, config);
        settle();
        assertFalse(openAd.isAdAvailable());
        screen.showInterstitial(screen, config);
        settle();
        assertEquals(4, AdSwitches.requested.size());
        controller.pause().resume();
        settle();
        assertEquals(5, AdSwitches.requested.size());
        screen.adConfig = "broken";
        controller.pause();
        assertEquals(5, AdSwitches.requested.size());
    }

    @Test
    public void rewardedAdLoadsOnceAndReloadsSecondIdAfterUse() {
        InfoActivity screen = screen();
        RewardedDownloadActivity rewarded = new RewardedDownloadActivity(screen, "google#r1#true@google#r2#true");
        settle();
        rewarded.loadRewardedAd(screen, "r1");
        settle();
        assertNotNull(rewarded.rewardedAd);
        assertEquals(List.of("google-rewarded:r1"), AdSwitches.requested);
        new RewardedAdCallback(rewarded, screen).g();
        settle();
        new RewardedAdCallback(rewarded, screen).h();
        settle();
        assertEquals(List.of("google-rewarded:r1", "google-rewarded:r2", "google-rewarded:r2"), AdSwitches.requested);
        assertNotNull(rewarded.rewardedAd);
    }
}
