/*
 * Checks that InstantAppDetector caches its answer per application context. Setting
 * cachedInstantApp changes the result for the same context, and PackageHelper's caller check goes
 * through the detector. A wrapper that returns itself as its application context gets a fresh
 * answer instead of the cached one.
 */
package app.instant;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstantAppTest {
    @Test
    public void answerIsCachedPerApplicationContext() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(InstantAppDetector.isInstantApp(app));
        InstantAppDetector.cachedInstantApp = true;
        assertTrue(InstantAppDetector.isInstantApp(app)); // same context: the cached answer
        assertTrue(new PackageHelper(app).isCallerInstantApp()); // a local call asks the detector
        Context other = new ContextWrapper(app) {
            @Override public Context getApplicationContext() { return this; }
        };
        assertFalse(InstantAppDetector.isInstantApp(other)); // another context: asked again
    }
}
