/*
 * Checks two view bindings and a mediation error reporter under Robolectric. The binding check
 * relies on bind throwing a NullPointerException whose message ends in the missing view's resource
 * id. The reporter check records each callback in one list to pin the order: error bundle domain,
 * then message, then code. It then searches Robolectric's captured log for the failure line.
 */
package app.binding;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import app.aderror.AdError;
import app.ads.AdCallback;
import app.mediation.MediationAdapter;

import com.apps.roblox.girlskins.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    static final class Adapter implements MediationAdapter {
    }

    private static String missing(Runnable bind) {
        // The greedy pattern removes everything up to the last colon, so a message such as
        // "prefix: id/adsLayout" is compared as "id/adsLayout".
        return assertThrows(NullPointerException.class, bind::run).getMessage().replaceAll(".*:", "");
    }

    @Test
    public void missingViewIdIsNamed() {
        // Material widgets check for a Material theme, so the application context is wrapped in
        // one before any view is built.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light);
        CircularRevealRelativeLayout root = new CircularRevealRelativeLayout(context);
        assertEquals("id/adsLayout", missing(() -> AdsBinding.bind(root)));
        assertEquals("id/backArrow", missing(() -> ToolbarBinding.bind(root)));
        FrameLayout ads = new FrameLayout(context);
        ads.setId(R.id.adsLayout);
        ShapeableImageView back = new ShapeableImageView(context);
        back.setId(R.id.backArrow);
        root.addView(ads);
        root.addView(back);
        // With the first required view of each binding in place, the reported id moves on to the
        // next required one. This shows the lookups stop at the first absent view.
        assertEquals("id/nativeClicked", missing(() -> AdsBinding.bind(root)));
        assertEquals("id/title", missing(() -> ToolbarBinding.bind(root)));
    }

    @Test
    public void mediationErrorReachesCallbackInOrder() {
        List<Object> calls = new ArrayList<>();
        AdCallback callback = new AdCallback() {
            @Override public void onFailedWithError(Bundle error) { calls.add(error.getString("domain")); }
            @Override public void onFailedWithMessage(int code, String message) { calls.add(message); }
            @Override public void onFailedWithCode(int code) { calls.add(code); }
        };
        // The first argument is null. The reporter is still expected to hand the AdError's domain,
        // message and code to the callback.
        new MediationAdErrorReporter(null, callback, new Adapter()).onAdFailedToLoad(new AdError(1, "m", "d"));
        assertEquals(List.of("d", "m", 1), calls);
        // The expected line joins the adapter's canonical class name straight to the text with no
        // separator, so the nested class appears as BindingsTest.Adapter.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(
                "app.binding.BindingsTest.Adapterfailed to load mediation ad: ErrorCode = 1. ErrorMessage = m. ErrorDomain = d")));
    }
}
