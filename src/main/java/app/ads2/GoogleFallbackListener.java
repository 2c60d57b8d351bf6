/*
 * When the Google load fails, c logs error.b and starts a Facebook native load for keys[1] into
 * the same NativeAdLoader, handled by FacebookNativeAdListener. d and z only log.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

import java.util.Objects;

public final class GoogleFallbackListener extends i4.c_2 {
    public final NativeAdLoader slot;

    public GoogleFallbackListener(NativeAdLoader nativeAdLoader) {
        this.slot = nativeAdLoader;
    }

    @Override // i4.c_2
    public final void c(i4.k_2 error) {
        Log.e("AdsTAG-Google", error.b);
        NativeAdLoader nativeAdLoader = this.slot;
        Objects.requireNonNull(nativeAdLoader);
        String[] ids = nativeAdLoader.keys;
        String fallbackId = ids[1];
        // keys[2] is read too, so keys needs at least three entries or c throws before any
        // Facebook load starts.
        String fallbackEnabled = ids[2];
        Context context = nativeAdLoader.context;
        NativeAd nativeAd = new NativeAd(context, fallbackId);
        // The new NativeAd is given to its own listener so that onAdLoaded can match the callback
        // against it.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(nativeAdLoader, nativeAd)).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
    }

    @Override // i4.c_2
    public final void d() {
        Log.e("AdsTAG-Google", "Native ad impression logged!");
    }

    @Override // i4.c_2
    public final void z() {
        Log.e("AdsTAG-Google", "Native ad clicked!");
    }
}
