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
     * Starts loading at once, with str as the placement id. keys and enabled are kept only for the
     * single retry in FacebookAdListener.onError.
     */
    public FacebookNativeAdLoader(Context context, FrameLayout frameLayout, int layoutId, String str, String[] keys, boolean enabled) {
        this.context = context;
        this.container = frameLayout;
        this.layoutId = layoutId;
        this.keys = keys;
        this.enabled = enabled;
        NativeAd nativeAd = new NativeAd(context, str);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(this, nativeAd)).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
    }
}
