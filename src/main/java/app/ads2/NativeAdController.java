package app.ads2;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import ads.NativeAdSlot;

/**
 * Google native ad with one Google retry: loads adUnitId into container with layoutId and, if that
 * fails while enabled, loads keys[1] once more (enabled false, so that one is not retried).
 */
public final class NativeAdController extends NativeAdSlot {
    public final String[] keys;
    public final boolean enabled;

    public NativeAdController(Context context, FrameLayout frameLayout, int layoutId, String adUnitId, String[] keys, boolean enabled) {
        this.context = context;
        this.container = frameLayout;
        this.layoutId = layoutId;
        this.keys = keys;
        this.enabled = enabled;
        // This listener runs after the constructor returns, only when the Google load fails.
        loadGoogleNativeAd(adUnitId, new i4.c_2() {
            @Override
            public void c(i4.k_2 error) {
                Log.e("AdsTAG-Google", error.b);
                // The retry is built with enabled false, so a chain makes at most two loads. keys
                // needs at least two entries.
                if (enabled) {
                    new NativeAdController(context, container, layoutId, keys[1], keys, false);
                }
            }
        });
    }
}
