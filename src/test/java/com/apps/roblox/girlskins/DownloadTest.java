/*
 * Drives the skin download screen under Robolectric. It reaches the screen either by tapping
 * through the category list and detail screens or by launching it directly with an intent from
 * skin(). Each test taps the card button, then checks the saved file, the shared server's view and
 * download counters, the latest dialog and the next started intent. State shared across steps
 * lives in the server counters, AdSwitches (which records shown ad units and can fail loads), the
 * purchased-skin set on the ad manager and the billing stub. emptySdcard clears the download
 * folder before every test so that file existence checks start from nothing.
 */
package com.apps.roblox.girlskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClientImpl;
import com.apps.roblox.girlskins.activity.CategoryActivity;
import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;
import com.apps.roblox.girlskins.activity.DownloadActivity;
import com.apps.roblox.girlskins.activity.InfoActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.apps.roblox.girlskins.purchasing.PurchasingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import adtest.AdSwitches;

/** The download screen: download and view, unlock by a watched ad, stuff links, review, ads. */
public class DownloadTest extends AppTest {
    /**
     * The key the rewarded ad is recorded under in AdSwitches.shown once shown; its presence tells
     * whether a watch ran to its end.
     */
    private static final String REWARDED = "google-rewarded:ca-app-pub-test/132";

    /** Home, the list (button), its item at position, the download screen. */
    private static DownloadActivity open(int button, int position) {
        CategoryActivity list = CategoryTest.open(button);
        CategoryTest.row(list.binding.recyclerView, position).rootLayout.performClick();
        CategoryViewDataActivity detail = next(list, CategoryViewDataActivity.class);
        tap(detail, R.id.btnDownload);
        return next(detail, DownloadActivity.class);
    }

    /**
     * Rebuilds the expected save path under the same public root emptySdcard sets: the GirlSkins
     * folder holding a file named skin id, underscore, app name and .png. Skin 1, for example,
     * gives "1_" plus the app name plus ".png".
     */
    private static File file(DownloadActivity screen) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/GirlSkins"),
                screen.skinId + "_" + screen.getString(R.string.app_name) + ".png");
    }

    /**
     * Dialogs are not cleared between steps, so comparing this with an earlier result (assertSame)
     * shows whether a tap opened a new dialog.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Settles after the click so queued work triggered by the dialog finishes before the caller's
     * checks.
     */
    private static void press(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    /**
     * Consumes the next started intent and requires a view action, returning it for checks on its
     * data.
     */
    private static Intent viewed(DownloadActivity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    /**
     * Made absolute once so every test and both shadow roots point at the same folder whatever the
     * working directory.
     */
    private static final Path SDCARD = Path.of("target", "sdcard").toAbsolutePath();

    /** One emptied external root as on a device (FileProvider keeps its first roots). */
    @Before
    public void emptySdcard() {
        // listFiles gives null while the folder does not exist yet, hence the empty fallback;
        // leftover files would let exists checks pass without any download.
        File[] saved = SDCARD.resolve("Download/GirlSkins").toFile().listFiles();
        for (File file : saved == null ? new File[0] : saved) file.delete();
        ShadowEnvironment.setExternalStorageDirectory(SDCARD);
        ShadowEnvironment.setExternalStoragePublicDirectory(SDCARD);
    }

    /** Taps Watch ad; with animations off, the clock moves only when a test advances it. */
    private static void watch(Dialog reward) {
        android.animation.ValueAnimator.setDurationScale(0);
        press(reward, R.id.btnRewarded);
    }

    @Test
    public void freeSkinDownloadsThenViews() {
        // Counters are compared as deltas because the server is shared and may already hold
        // counts.
        int views = server.views(1), downloads = server.downloads(1);
        DownloadActivity screen = open(R.id.btnCategoryOne, 0);
        assertEquals(views + 1, server.views(1));
        assertEquals("Casual Skin 1", text(screen, R.id.blTitle));
        assertTrue(screen.getBinding().imageDownload.getDrawable() != null);
        assertEquals("Download", text(screen, R.id.cardDownload));
        tap(screen, R.id.btnCardDownload);
        File file = file(screen);
        assertTrue(file.length() > 0);
        assertEquals(file.toString(), text(screen, R.id.downloadPath));
        assertEquals(downloads + 1, server.downloads(1));
        assertEquals("View", text(screen, R.id.cardDownload));
        tap(screen, R.id.btnCardDownload);
        Intent view = viewed(screen);
        // The expected URI is the provider authority plus the file name, so it must match the name
        // file() derives.
        assertEquals("content://com.apps.roblox.girlskins.provider/skins/" + file.getName(), view.getDataString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("View", text(launch(DownloadActivity.class, screen.getIntent()), R.id.cardDownload));
    }

    @Test
    public void downloadTappedBeforeFolderScanStillDownloads() {
        startApp();
        CountDownLatch scanHeld = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                scanHeld.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class, skin(1, "Free")).setup().get();
        try {
            screen.findViewById(R.id.btnCardDownload).performClick();
        } finally {
            scanHeld.countDown();
        }
        settle();
        assertTrue(file(screen).exists());
        assertEquals("View", text(screen, R.id.cardDownload));
    }

    @Test
    public void failedDownloadShowsNoPathAndReportsNothing() {
        startApp();
        int downloads = server.downloads(1);
        Intent missing = skin(1, "Free").putExtra("skinBundle", server.baseUrl() + "/images/missing.png");
        DownloadActivity screen = launch(DownloadActivity.class, missing);
        tap(screen, R.id.btnCardDownload);
        assertEquals(View.GONE, screen.findViewById(R.id.downloadPath).getVisibility());
        assertEquals(downloads, server.downloads(1));
        assertEquals("Download", text(screen, R.id.cardDownload));
    }

    @Test
    public void watchedAdUnlocksAndDownloadsPremiumSkin() {
        int downloads = server.downloads(3);
        DownloadActivity screen = open(R.id.btnCategoryOne, 2);
        tap(screen, R.id.btnCardDownload);
        Dialog reward = dialog();
        watch(reward);
        advance(4000);
        assertTrue(reward.isShowing());
        assertFalse(AdSwitches.shown.contains(REWARDED));
        advance(1500);
        assertFalse(reward.isShowing());
        assertTrue(AdSwitches.shown.contains(REWARDED));
        assertTrue(SplashActivity.adManager.getPurchasedSkinIds().contains(3));
        assertTrue(file(screen).exists());
        assertEquals(downloads + 1, server.downloads(3));
        tap(screen, R.id.btnCardDownload);
        assertSame(reward, dialog());
        viewed(screen);
    }

    @Test
    public void premiumGateHoldsUntilRewardOrSubscription() {
        startApp();
        DownloadActivity screen = launch(DownloadActivity.class, skin(6, "Premium"));
        tap(screen, R.id.btnCardDownload);
        watch(dialog());
        advance(2000);
        press(dialog(), R.id.closeNow);
        assertFalse(dialog().isShowing());
        advance(6000);
        tap(screen, R.id.btnCardDownload);
        press(dialog(), R.id.btnPremium);
        assertEquals(PurchasingActivity.class.getName(), CategoryTest.started(screen));
        // From here on every Google ad load fails, so the watch below never shows the rewarded ad.
        AdSwitches.failGoogleLoads = true;
        tap(screen, R.id.btnCardDownload);
        watch(dialog());
        advance(6000);
        assertFalse(AdSwitches.shown.contains(REWARDED));
        assertFalse(SplashActivity.adManager.getPurchasedSkinIds().contains(6));
        assertFalse(file(screen).exists());

        // An owned subscription is placed in the billing stub before start-up is rerun. The same
        // skin then downloads on the first tap and the native ad area is hidden.
        BillingClientImpl.ownedPurchases.put("subs", List.of("{\"productId\":\"premium_monthly\",\"purchaseToken\":\"t\",\"purchaseState\":1}"));
        startApp();
        screen = launch(DownloadActivity.class, skin(6, "Premium"));
        assertEquals(View.GONE, screen.findViewById(R.id.nativeAdsInclude).getVisibility());
        tap(screen, R.id.btnCardDownload);
        assertTrue(file(screen).exists());
    }

    /**
     * Builds the extras the download screen reads, all as strings (the id via concatenation).
     * Thumbnail and bundle both point at one server image, so every id downloads the same picture;
     * PurchaseTest reuses it.
     */
    static Intent skin(int id, String type) {
        String image = server.baseUrl() + "/images/skin1.png";
        return new Intent().putExtra("skinId", "" + id).putExtra("typeSkin", type)
                .putExtra("typeScreen", "Skin").putExtra("skinThumbnail", image).putExtra("skinBundle", image);
    }

    @Test
    public void stuffOpensItsLink() {
        DownloadActivity screen = open(R.id.btnStuff, 0);
        assertEquals("Open", text(screen, R.id.cardDownload));
        tap(screen, R.id.btnCardDownload);
        Dialog stuff = dialog();
        press(stuff, R.id.stuffsUrl);
        assertEquals("https://example.com/stuff1", viewed(screen).getDataString());
        assertFalse(stuff.isShowing());
        tap(screen, R.id.btnCardDownload);
        press(dialog(), R.id.stuffsCancel);
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void reviewAfterDownloadWhenServerAsks() {
        server.data.getAsJsonObject("version").addProperty("app_review", "true");
        try {
            DownloadActivity screen = open(R.id.btnCategoryOne, 0);
            tap(screen, R.id.btnCardDownload);
            press(dialog(), R.id.rateNow);
            assertEquals("market://details?id=com.apps.roblox.girlskins", viewed(screen).getDataString());
            assertFalse(dialog().isShowing());
            screen = launch(DownloadActivity.class, skin(2, "Free"));
            tap(screen, R.id.btnCardDownload);
            assertTrue(dialog().isShowing());
            press(dialog(), R.id.closeNow);
            assertFalse(dialog().isShowing());
        } finally {
            server.data.getAsJsonObject("version").addProperty("app_review", "false");
        }
    }

    @Test
    public void interstitialEveryIntervalNativeAdAndButtons() {
        DownloadActivity screen = open(R.id.btnCategoryOne, 0);
        String shown = "google-interstitial:ca-app-pub-test/127";
        assertTrue(AdSwitches.shown.contains("google-native:ca-app-pub-test/117"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nativeAdsInclude).getVisibility());
        assertTrue(((ViewGroup) screen.findViewById(R.id.adsLayout)).getChildCount() > 0);
        for (int visit = 2; visit <= 4; visit++) {
            launch(DownloadActivity.class, screen.getIntent());
            assertEquals(visit == 4 ? 2 : 1, AdSwitches.shown.stream().filter(shown::equals).count());
        }
        tap(screen, R.id.info);
        assertEquals(InfoActivity.class.getName(), CategoryTest.started(screen));
        tap(screen, R.id.btnRemoveAds);
        assertEquals(PurchasingActivity.class.getName(), CategoryTest.started(screen));
        tap(screen, R.id.backArrow);
        assertTrue(screen.isFinishing());
    }
}
