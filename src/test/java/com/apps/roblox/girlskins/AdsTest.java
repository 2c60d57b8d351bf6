/*
 * Drives the app's ad flow through real activities under Robolectric, with loads controlled and
 * recorded by AdSwitches. download stores interstitial and native configs the way the splash does,
 * then opens the download screen for a free skin. Each config is two halves joined by "@", each
 * half holding a network name, an id and on/off flags. The tests cover first-choice and fallback
 * ads, the progress dialog's timing, disabled configs, native ads lacking assets, the start
 * screen's app-open ad, and rewarded reloads.
 */
package com.apps.roblox.girlskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.apps.roblox.girlskins.activity.DownloadActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.apps.roblox.girlskins.activity.StartActivity;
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

/** The app-open ad on the start screen; the download screen's interstitial, native and rewarded ads. */
public class AdsTest extends AppTest {
    /** Per network pair: first half, second half (flag appended), first ad, fallback ad. */
    static final String[][] PAIRS = {
            {"google#g1#", "@google#g2#", "google-%s:g1", "google-%s:g2"},
            {"google#g1#", "@facebook#f2#", "google-%s:g1", "facebook-%s:f2"},
            {"facebook#f1#", "@facebook#f2#", "facebook-%s:f1", "facebook-%s:f2"},
            {"other#f1#", "@google#g2#", "facebook-%s:f1", "google-%s:g2"}};

    /** The download screen of a free skin, its ad configs stored as the splash stores them. */
    static DownloadActivity download(String interstitial, String nativeAd) {
        // Writing straight into the shared preferences stands in for the splash having stored
        // these configs.
        SplashActivity.appSettings.preferences.edit().putString("interstitialAdsSeven", interstitial)
                .putString("nativeAdsSeven", nativeAd).apply();
        // Each call starts from the same ad counter value, so screens opened earlier in a loop
        // cannot change what this screen does.
        SplashActivity.counterSettings.setAdCounter(SplashActivity.Companion.getAdsCountOne());
        // setup takes the activity through create, start and resume, so ad loading has begun by
        // the time it returns.
        return Robolectric.buildActivity(DownloadActivity.class, DownloadTest.skin(1, "Free")).setup().get();
    }

    /** The pair's interstitial and native ad of that column, and the ads shown, in one order. */
    static List<String> shown(String[] pair, int column) {
        // The "%s" in the column is filled once with "interstitial" and once with "native".
        // Sorting makes the comparison ignore the order the two ads were shown in.
        return List.of(String.format(pair[column], "interstitial"), String.format(pair[column], "native")).stream().sorted().toList();
    }

    static List<String> shown() {
        // Sorted the same way as shown(pair, column), so the two lists compare element by element.
        return AdSwitches.shown.stream().sorted().toList();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void downloadScreenShowsFirstIdsAndClosesProgressDialog() {
        startApp();
        for (String[] pair : PAIRS) {
            // Reset per pair so the requests and shown ads of the previous pair do not carry over.
            AdSwitches.reset();
            // Taken before the screen opens. The dialog is expected to still show 4800 ms after
            // this moment and to be gone 300 ms later.
            long start = SystemClock.uptimeMillis();
            int dialogs = ShadowDialog.getShownDialogs().size();
            // Both halves of each config are enabled. The native config carries one more flag,
            // "false", in its first half.
            DownloadActivity screen = download(pair[0] + "true" + pair[1] + "true", pair[0] + "true#false" + pair[1] + "true");
            Dialog progress = ShadowDialog.getLatestDialog();
            assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
            settle();
            // Nothing fails here, so only the first-half ads of column 2 are expected to be shown.
            assertEquals(shown(pair, 2), shown());
            assertFalse(progress.isShowing());
            FrameLayout ads = screen.findViewById(R.id.adsLayout);
            assertEquals(1, ads.getChildCount());
            assertEquals(View.VISIBLE, ads.getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.nativeClicked).getVisibility());
            // The pair's first network decides which native layout is used, and so which view ids
            // hold the call to action and the headline.
            boolean google = pair[2].startsWith("google");
            assertEquals("Install now", text(ads, google ? R.id.ad_call_to_action : R.id.native_ad_call_to_action));
            assertEquals(google ? "Test native ad" : "Test Advertiser", text(ads, google ? R.id.ad_headline : R.id.native_ad_title));
            // Showing the dialog again after the ads close it checks that a timer also closes it
            // at the expected time.
            progress.show();
            advance(start + 4800 - SystemClock.uptimeMillis());
            assertTrue(progress.isShowing());
            advance(300);
            assertFalse(progress.isShowing());
        }
    }

    @Test
    public void failedAdsFallBackOnlyWhenFlaggedAndDisabledLoadsNothing() {
        startApp();
        for (String[] pair : PAIRS) {
            for (String flag : new String[] {"true", "false"}) {
                AdSwitches.reset();
                // Both first-half ids fail, so any ad shown has to come from the second half.
                AdSwitches.failingIds.addAll(List.of("g1", "f1"));
                DownloadActivity screen = download(pair[0] + "true" + pair[1] + flag, pair[0] + "true#false" + pair[1] + "true");
                settle();
                // With the flag "true", both ads fall back to column 3. With "false", only the
                // native ad does, because its second half always ends in "true".
                assertEquals(flag.equals("true") ? shown(pair, 3) : List.of(String.format(pair[3], "native")), shown());
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertEquals(1, ((FrameLayout) screen.findViewById(R.id.adsLayout)).getChildCount());
            }
        }
        AdSwitches.reset();
        // A "false" flag in the first half disables the whole config even though the second half
        // says "true", so nothing is requested and both ad areas are hidden.
        DownloadActivity off = download("google#g1#false@google#g2#true", "google#g1#false#true@google#g2#true");
        settle();
        assertEquals(List.of(), AdSwitches.requested);
        assertEquals(View.GONE, off.findViewById(R.id.adsLayout).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.nativeClicked).getVisibility());

        // With bareNativeAds set, the native view is expected to mark its optional parts INVISIBLE
        // and its icon GONE.
        AdSwitches.bareNativeAds = true;
        DownloadActivity bare = download("google#g1#false@google#g2#true", "google#g1#true#true@google#g2#true");
        settle();
        assertEquals(View.GONE, bare.findViewById(R.id.nativeClicked).getVisibility());
        View ad = bare.findViewById(R.id.adsLayout);
        for (int id : new int[] {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store, R.id.ad_stars}) {
            assertEquals(View.INVISIBLE, ad.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        AdSwitches.failingIds.add("g1");
        // Each config ends up on the other layout: the first directly, the second through an
        // unrecognised network name, and the third by falling back from the failing g1.
        for (String nativeAd : new String[] {"facebook#f1#true#true@facebook#f2#true", "other#f1#true#true@google#g2#true",
                "google#g1#true#true@facebook#f2#true"}) {
            View facebook = download("google#g1#false@google#g2#true", nativeAd).findViewById(R.id.adsLayout);
            settle();
            assertEquals(View.INVISIBLE, facebook.findViewById(R.id.native_ad_call_to_action).getVisibility());
        }
    }

    @Test
    public void startScreenPreloadsAppOpenAdThenShowsItAndReloadsOnPause() {
        AdsApplication.firstLaunch = true;
        SplashActivity splash = startApp();
        // 3000 ms lets the splash ask for the start screen, which next then launches.
        advance(3000);
        next(splash, StartActivity.class);
        ADGOPEN openAd = AdsApplication.openAd;
        String open = "google-app-open:ca-app-pub-test/131";
        // The first start screen only preloads the app-open ad, so one request is made and nothing
        // is shown.
        assertEquals(List.of(open), AdSwitches.requested);
        assertTrue(openAd.isAdAvailable());
        assertEquals(List.of(), AdSwitches.shown);

        // A second start screen shows the preloaded ad and asks for a replacement, bringing the
        // request count to 2.
        ActivityController<StartActivity> later = Robolectric.buildActivity(StartActivity.class).setup();
        settle();
        assertEquals(List.of(open), AdSwitches.shown);
        assertEquals(2, AdSwitches.requested.size());
        // With loads failing, the replacement never arrives. Launching and then pausing a start
        // screen is expected to add two more requests, for 4 in all.
        AdSwitches.failGoogleLoads = true;
        launch(StartActivity.class, new Intent());
        assertFalse(openAd.isAdAvailable());
        later.pause();
        settle();
        assertEquals(4, AdSwitches.requested.size());

        // Neither with isAppOpen false nor with a disabled first half in openAdsOne may a launch
        // request anything, so the count stays at 4.
        SplashActivity.appSettings.preferences.edit().putBoolean("isAppOpen", false).apply();
        launch(StartActivity.class, new Intent());
        SplashActivity.appSettings.preferences.edit().putBoolean("isAppOpen", true)
                .putString("openAdsOne", "google#o1#false@google#o2#true").apply();
        launch(StartActivity.class, new Intent());
        assertEquals(4, AdSwitches.requested.size());
    }

    @Test
    public void rewardedAdLoadsOnceAndReloadsSecondIdAfterUse() {
        startApp();
        DownloadActivity screen = launch(DownloadActivity.class, DownloadTest.skin(1, "Free"));
        AdSwitches.reset();
        RewardedDownloadActivity rewarded = new RewardedDownloadActivity(screen, "google#r1#true@google#r2#true");
        settle();
        // Only r1 is requested after this, which shows that constructing RewardedDownloadActivity
        // loaded nothing by itself.
        rewarded.loadRewardedAd(screen, "r1");
        settle();
        assertNotNull(rewarded.rewardedAd);
        assertEquals(List.of("google-rewarded:r1"), AdSwitches.requested);
        new RewardedAdCallback(rewarded, screen).g();
        settle();
        // The second half's id, r2, is expected as the next request, and a rewarded ad is held
        // again afterwards.
        assertEquals(List.of("google-rewarded:r1", "google-rewarded:r2"), AdSwitches.requested);
        assertNotNull(rewarded.rewardedAd);
    }
}
