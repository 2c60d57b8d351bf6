// Stand-in for Google Mobile Ads' obfuscated native-ad-loaded listener wrapper (app.ads.u30).
package app.ads;

import nativeads.NativeAd;

public final class u30 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public u30(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
