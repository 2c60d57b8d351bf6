// Stand-in for Meta Audience Network's NativeAd: loadAd reports a test ad with fixed texts to the
// config's listener on the main Looper (adtest.AdSwitches decides failures and bare ads);
// registerViewForInteraction records "facebook-native:<placementId>" in AdSwitches.shown.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import adtest.AdSwitches;

public final class NativeAd extends NativeAdBase {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        NativeAdListener listener = config.listener;
        boolean fails = AdSwitches.loadFails("facebook", "native", placementId);
        AdSwitches.post(() -> {
            if (listener == null) {
                return;
            }
            if (fails) {
                listener.onError(this, new AdError("No fill"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return "Test Advertiser";
    }

    public String getAdBodyText() {
        return "Test native ad body";
    }

    public String getAdSocialContext() {
        return "Test social context";
    }

    public boolean hasCallToAction() {
        return !AdSwitches.bareNativeAds;
    }

    public String getAdCallToAction() {
        return AdSwitches.bareNativeAds ? "" : "INSTALL NOW";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * This stub only records the show, unlike the real ad, which binds the views for clicks and
     * impressions.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        AdSwitches.shown.add("facebook-native:" + placementId);
    }

    /** The load settings; here the builder and the built config are one object. */
    public static final class LoadConfig {
        private NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener adListener) {
            this.listener = adListener;
            return this;
        }

        /**
         * The flag is ignored here; the real ad caches media as the flag asks.
         */
        public LoadConfig withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
