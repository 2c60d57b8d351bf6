package com.apps.roblox.girlskins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import adtest.AdSwitches;
import app.network.AppConfig;
import server.ApiServer;

/**
 * Base of the app's tests: the stand-in API server on a free loopback port, the app pointed at it,
 * and helpers that let the main looper and the network settle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server pick any free port; baseUrl() then reports the actual one.
        server = ApiServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        // Reset before each test because a test may point the app elsewhere, as CategoryTest does
        // with "/down".
        AppConfig.instance.baseUrl = server.baseUrl();
        // Ad switches and billing state are reset so one test's state does not carry into the
        // next.
        AdSwitches.reset();
        BillingClientImpl.reset();
    }

    /** Runs the main looper, giving network answers time to arrive, until 400 ms pass quietly. */
    protected static void settle() {
        // "Quiet" means no pending main-looper work and no new server requests for 400 ms. The cap
        // of 500 rounds, each with a 20 ms sleep, keeps a busy app from hanging the test: about 10
        // s plus idle time.
        long quietSince = System.currentTimeMillis();
        int served = server.requests.size();
        for (int i = 0; i < 500 && System.currentTimeMillis() - quietSince < 400; i++) {
            // A new server request counts as activity even when the looper is idle, because its
            // answer may post work to the looper later.
            if (!shadowOf(Looper.getMainLooper()).isIdle() || served != server.requests.size()) {
                shadowOf(Looper.getMainLooper()).idle();
                served = server.requests.size();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the interruption is not lost; the loop carries
                // on regardless.
                Thread.currentThread().interrupt();
            }
        }
    }

    protected static void advance(long millis) {
        // Runs main-looper tasks due within the next millis, then settles for network answers.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before settling.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Starts the app at its splash, which stores the server's settings; returns the splash. */
    protected static com.apps.roblox.girlskins.activity.SplashActivity startApp() {
        return launch(com.apps.roblox.girlskins.activity.SplashActivity.class, new Intent());
    }

    /** Starts the activity that the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so a second next() for the same start fails
        // the null check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started", intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        settle();
    }

    protected static Duration seconds(long s) {
        return Duration.ofSeconds(s);
    }
}
