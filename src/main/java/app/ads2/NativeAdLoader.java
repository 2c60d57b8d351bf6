package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import com.apps.roblox.girlskins.R;

import ads.NativeAdSlot;

/**
 * Google native ad first; if it fails, GoogleFallbackListener loads the Facebook placement
 * keys[1] into the same container with facebookLayoutId.
 */
public final class NativeAdLoader extends NativeAdSlot {
    public int facebookLayoutId;
    public final String[] keys;

    public NativeAdLoader(Context context, FrameLayout frameLayout, String adUnitId, String[] keys) {
        this.context = context;
        this.container = frameLayout;
        // The Google layout is fixed here. NativeAdController takes its layout as a parameter
        // instead.
        this.layoutId = R.layout.container_google_native;
        this.facebookLayoutId = R.layout.container_facebook_native;
        this.keys = keys;
        // Every field is set first, because the load reads context and the fallback gets this
        // loader.
        loadGoogleNativeAd(adUnitId, new GoogleFallbackListener(this));
    }
}
