// Stand-in for Google Mobile Ads' obfuscated native ad implementation (adimpl.NativeAdImpl): a
// loaded test ad with fixed texts and an icon; icon.drawable is read by the app. While
// adtest.AdSwitches.bareNativeAds is set, ads come without their optional assets (null).
package adimpl;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import adtest.AdSwitches;
import nativeads.NativeAd;

public final class NativeAdImpl extends NativeAd {
    public final String adUnitId;
    public final Image icon = AdSwitches.bareNativeAds ? null : new Image(new ColorDrawable(Color.GRAY));
    private final i4.l_2 mediaContent = new i4.l_2() {
    };

    public NativeAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getHeadline() {
        return "Test native ad";
    }

    @Override
    public String getBody() {
        return AdSwitches.bareNativeAds ? null : "Test native ad body";
    }

    @Override
    public String getCallToAction() {
        return AdSwitches.bareNativeAds ? null : "INSTALL NOW";
    }

    @Override
    public String getPrice() {
        return AdSwitches.bareNativeAds ? null : "Free";
    }

    @Override
    public String getStore() {
        return AdSwitches.bareNativeAds ? null : "Google Play";
    }

    @Override
    public Double getStarRating() {
        return AdSwitches.bareNativeAds ? null : 4.5;
    }

    @Override
    public i4.l_2 getMediaContent() {
        return mediaContent;
    }

    @Override
    public void destroy() {
    }

    public static final class Image {
        public final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
