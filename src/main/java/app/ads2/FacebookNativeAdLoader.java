/*
 * Stores where and how to show a Facebook native ad and starts loading it from the constructor.
 * FacebookAdListener then renders the result using context, container and layoutId.
 */
package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

public final class FacebookNativeAdLoader {
    public Context context;
    public FrameLayout container;
    public final boolean enabled;
    public int layoutId;
    public final String[] keys;

    /**
     * Starts loading placementId at once. keys and enabled are kept only for the single retry in
     * FacebookAdListener.onError.
     */
    public FacebookNativeAdLoader(Context context, FrameLayout frameLayout, int layoutId, String placementId, String[] keys, boolean enabled) {
        this.context = context;
        this.container = frameLayout;
        this.layoutId = layoutId;
        this.keys = keys;
        this.enabled = enabled;
        NativeAd nativeAd = new NativeAd(context, placementId);
        // MediaCacheFlag.ALL requests caching of all media assets. The listener receives this
        // loader and the same NativeAd it later compares callbacks against.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(this, nativeAd)).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
    }
}
