package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import com.apps.roblox.girlskins.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

import ads.NativeAdSlot;

public final class NativeAdContainer extends NativeAdSlot {
    public int facebookLayoutId;
    public final String[] keys;

    /**
     * Starts a Facebook load of placementId at once. On error FacebookFallbackAdListener switches
     * to Google using keys[1], so keys needs at least three entries.
     */
    public NativeAdContainer(Context context, FrameLayout frameLayout, String placementId, String[] keys) {
        this.context = context;
        this.container = frameLayout;
        this.layoutId = R.layout.container_google_native;
        this.facebookLayoutId = R.layout.container_facebook_native;
        this.keys = keys;
        NativeAd nativeAd = new NativeAd(context, placementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookFallbackAdListener(this, nativeAd)).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
    }
}
