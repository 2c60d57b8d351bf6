/*
 * Walks the app from the splash through the start and permission screens to home, then opens each
 * home destination and checks what it shows or starts. permissionScreen and fromHome build the
 * navigation, and granted() reads the preference flag the permission screen writes. Tests cover
 * the storage grant and refusal, the looping banner pager, the paged code list with copy and
 * load-on-scroll, calculator input checks, the settings rows and the info text. Most end by
 * checking that the back arrow finishes the screen.
 */
package com.apps.roblox.girlskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.girlskins.activity.CalculatorActivity;
import com.apps.roblox.girlskins.activity.CodeActivity;
import com.apps.roblox.girlskins.activity.DashboardActivity;
import com.apps.roblox.girlskins.activity.InfoActivity;
import com.apps.roblox.girlskins.activity.PermissionActivity;
import com.apps.roblox.girlskins.activity.SettingActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.apps.roblox.girlskins.activity.StartActivity;
import com.apps.roblox.girlskins.slider.LoopingViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;

import app.callbacks.CodeScrollListener;
import app.network.AppConfig;

/** Start screen, permission screen, home and the screens it opens. */
public class HomeTest extends AppTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * The 3000 ms advance lets the splash move on to the start screen, which next then picks up.
     */
    private static PermissionActivity permissionScreen() {
        SplashActivity splash = startApp();
        advance(3000);
        StartActivity start = next(splash, StartActivity.class);
        tap(start, R.id.btnStart);
        return next(start, PermissionActivity.class);
    }

    /**
     * Reads the flag from the app's preferences; false when it was never written.
     */
    private static boolean granted() {
        return SplashActivity.appSettings.preferences.getBoolean("isPermissionGranted", false);
    }

    private static <T extends Activity> T fromHome(int button, Class<T> screen) {
        startApp();
        DashboardActivity home = launch(DashboardActivity.class, new Intent());
        tap(home, button);
        return next(home, screen);
    }

    private static void backLeaves(Activity screen) {
        tap(screen, R.id.backArrow);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startScreenLeadsThroughHeldAccessToHome() {
        PermissionActivity permission = permissionScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        tap(permission, R.id.btnGrant);
        assertTrue(granted());
        next(permission, DashboardActivity.class);
    }

    @Test
    public void permissionAskedWhenNotHeldAndAnswerFollowed() {
        PermissionActivity permission = permissionScreen();
        tap(permission, R.id.btnGrant);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(permission).getNextStartedActivity().getAction());
        assertEquals(STORAGE, shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);
        int request = shadowOf(permission).getLastRequestedPermission().requestCode;
        permission.onRequestPermissionsResult(request, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(permission).getNextStartedActivity());
        assertFalse(granted());
        permission.onRequestPermissionsResult(request, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(granted());
        next(permission, DashboardActivity.class);
        backLeaves(permission);
    }

    @Test
    public void homeLoopsBannersAndOpensThem() {
        startApp();
        advance(3000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        DashboardActivity home = launch(DashboardActivity.class, new Intent());
        LoopingViewPager pager = home.bannerPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) page.performClick();
        }
        assertEquals("https://example.com/banner1", shadowOf(home).getNextStartedActivity().getDataString());
        assertEquals(2, pager.getRealCount());
        int[] shown = new int[4];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = pager.toRealPosition(pager.getCurrentItem());
            advance(3000);
        }
        assertEquals("[0, 1, 0, 1]", Arrays.toString(shown)); // advances every 3 s, then loops
        backLeaves(home);
    }

    @Test
    public void codesListedPageByPageAndCopied() {
        CodeActivity codes = fromHome(R.id.btnCodes, CodeActivity.class);
        RecyclerView list = codes.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.copyImage).performClick();
        ClipboardManager clipboard = codes.getSystemService(ClipboardManager.class);
        assertEquals("GIRL-CODE-02", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast());
        list.scrollToPosition(9);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.GONE, codes.findViewById(R.id.progressBar).getVisibility());
        list.scrollToPosition(11);
        settle();
        long asked = server.requests.stream().filter("/code-data"::equals).count();
        // A fresh listener fired twice before settle must add only one /code-data request, so a
        // load in flight blocks another.
        CodeScrollListener scroll = new CodeScrollListener(codes);
        scroll.onScrolled(list, 0, 1);
        scroll.onScrolled(list, 0, 1); // before the first answer: no second request
        settle();
        assertEquals(asked + 1, server.requests.stream().filter("/code-data"::equals).count());
        backLeaves(codes);
    }

    @Test
    public void noCodesOrNoServerShowsNoDataView() throws Exception {
        startApp();
        CodeActivity none = launch(CodeActivity.class, new Intent().putExtra("category", "Nothing"));
        try (ServerSocket socket = new ServerSocket(0)) {
            AppConfig.instance.baseUrl = "http://127.0.0.1:" + socket.getLocalPort();
        }
        CodeActivity failed = launch(CodeActivity.class, new Intent().putExtra("category", "Codes"));
        for (CodeActivity codes : new CodeActivity[]{none, failed}) {
            assertEquals(View.VISIBLE, codes.findViewById(R.id.emptyText).getVisibility());
            assertEquals(View.GONE, codes.findViewById(R.id.progressBar).getVisibility());
        }
    }

    @Test
    public void calculatorMultipliesAndRefusesEmptyOrNonNumbers() {
        CalculatorActivity calculator = fromHome(R.id.btnCalculator, CalculatorActivity.class);
        EditText input = calculator.findViewById(R.id.valueInput);
        input.setText("1000");
        tap(calculator, R.id.btnCalculate);
        assertEquals("Result Value: 3.5", text(calculator, R.id.resultText));
        input.setText("");
        tap(calculator, R.id.btnCalculate);
        assertEquals("Value cannot be empty", ShadowToast.getTextOfLatestToast());
        assertEquals("Result Value: 3.5", text(calculator, R.id.resultText));
        input.setText(".");
        tap(calculator, R.id.btnCalculate);
        assertEquals("Value must be a number", ShadowToast.getTextOfLatestToast());
        assertEquals("Result Value: 3.5", text(calculator, R.id.resultText));
        backLeaves(calculator);
    }

    @Test
    public void settingsRowsOpenStoredAddresses() {
        SettingActivity settings = fromHome(R.id.btnSettings, SettingActivity.class);
        int[] rows = {R.id.rowPrivacy, R.id.rowTerms, R.id.rowContact, R.id.rowRate};
        String[] addresses = {"https://example.com/privacy", "https://example.com/terms", "mailto:support@example.com",
                "https://example.com/store"};
        for (int i = 0; i < rows.length; i++) {
            tap(settings, rows[i]);
            assertEquals(addresses[i], shadowOf(settings).getNextStartedActivity().getDataString());
        }
        backLeaves(settings);
    }

    @Test
    public void infoShowsItsText() {
        InfoActivity info = launch(InfoActivity.class, new Intent());
        assertTrue(text(info, R.id.infoText).startsWith("1. Download a skin"));
        backLeaves(info);
    }
}
