// Stand-in for Meta Audience Network's InterstitialAd: loadAd reports to the config's listener,
// show tells it displayed, impression and dismissed. Posted to the main Looper; adtest.AdSwitches
// decides failures and records shows as "facebook-interstitial:<placementId>".
package com.facebook.ads;

import android.content.Context;

import adtest.AdSwitches;

public final class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        boolean fails = AdSwitches.loadFails("facebook", "interstitial", placementId);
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

    public void show() {
        // All three callbacks fire in one post here, unlike the real ad, which reports dismissed
        // only when the user closes it.
        AdSwitches.post(() -> {
            AdSwitches.shown.add("facebook-interstitial:" + placementId);
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onLoggingImpression(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }

    /** The load settings; here the builder and the built config are one object. */
    public static final class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener adListener) {
            this.listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
