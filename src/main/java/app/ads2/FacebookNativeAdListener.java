/*
 * Listens to the Facebook native ad that GoogleFallbackListener starts after a Google failure, so
 * it is the last step of that chain. A loaded ad is inflated from the NativeAdLoader's
 * facebookLayoutId into its container, its texts are set, and only the title and button are
 * registered as clickable. An error is only logged, so no further load follows.
 */
package app.ads2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apps.roblox.girlskins.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.Objects;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final NativeAdLoader slot;

    @Override
    public final void onAdClicked(Ad ad) {
        Log.e("AdsTAG-Facebook", "Native ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.e("AdsTAG-Facebook", "Native ad is loaded and ready to be displayed!");
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd == null) {
            return;
        }
        // Only the ad this listener was created for is rendered; any other ad, or a null held ad,
        // returns at once.
        if (nativeAd != ad) {
            return;
        }
        NativeAdLoader nativeAdLoader = this.slot;
        Objects.requireNonNull(nativeAdLoader);
        // Any earlier registration of this ad is dropped before the new layout is bound below.
        nativeAd.unregisterView();
        // With attachToRoot false, inflate returns the new layout unattached, so the addView on
        // the next line is the only attach.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(nativeAdLoader.context).inflate(nativeAdLoader.facebookLayoutId, nativeAdLoader.container, false);
        nativeAdLoader.container.addView(adView);
        ((LinearLayout) adView.findViewById(R.id.ad_choices_container)).removeAllViews();
        MediaView iconView = (MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView titleView = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView socialContextView = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView bodyView = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabelView = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button callToActionButton = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialContextView.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE: the button keeps its space when there is no call to action.
        callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        if (!nativeAd.getAdCallToAction().isEmpty()) {
            // Sentence-cases the label, so "LEARN MORE" becomes "Learn more". The isEmpty check
            // keeps substring(0, 1) from throwing on an empty label.
            callToActionButton.setText(nativeAd.getAdCallToAction().substring(0, 1).toUpperCase() + nativeAd.getAdCallToAction().substring(1).toLowerCase());
        }
        sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        nativeAd.registerViewForInteraction(adView, mediaView, iconView, clickableViews);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Unlike FacebookAdListener, onError starts nothing here, so no ad view is added to the
        // container after this failure.
        Log.e("AdsTAG-Facebook", new StringBuilder("Native ad failed to load: ").append(adError.getErrorMessage()).toString());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.e("AdsTAG-Facebook", "Native ad impression logged!");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e("AdsTAG-Facebook", "Native ad finished downloading all assets.");
    }

    public FacebookNativeAdListener(NativeAdLoader nativeAdLoader, NativeAd nativeAd) {
        this.slot = nativeAdLoader;
        this.nativeAd = nativeAd;
    }
}
