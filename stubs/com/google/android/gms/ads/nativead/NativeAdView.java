// Stand-in for Google Mobile Ads' NativeAdView: a FrameLayout that keeps the asset views the app
// assigns; setNativeAd records the ad in adtest.AdSwitches.shown as "google-native:<adUnitId>".
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import adimpl.NativeAdImpl;
import adtest.AdSwitches;
import nativeads.NativeAd;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View storeView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    /**
     * Empty: the view is dropped, not kept as the advertiser view as it is in Google Mobile Ads.
     */
    public void setAdvertiserView(View view) {
    }

    /**
     * Unlike Google Mobile Ads, this tracks no impressions or clicks; it only records the ad in
     * AdSwitches.shown.
     */
    public void setNativeAd(NativeAd ad) {
        AdSwitches.shown.add("google-native:" + (ad instanceof NativeAdImpl ? ((NativeAdImpl) ad).adUnitId : ""));
    }
}
