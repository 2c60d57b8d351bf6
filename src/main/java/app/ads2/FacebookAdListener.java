/*
 * Listens to one Facebook native ad started by FacebookNativeAdLoader. When that ad loads, it
 * inflates the loader's layout into the loader's container, fills the text views and registers the
 * title and button for clicks. When the load fails and the loader is enabled, it builds one new
 * loader for keys[1] with enabled false. That retry's own listener then only logs on a second
 * error, so the chain stops after two attempts.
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

public final class FacebookAdListener implements NativeAdListener {
    public final FacebookNativeAdLoader holder;
    public final NativeAd nativeAd;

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
        // Callbacks for any ad other than the one this listener was built for are ignored.
        if (nativeAd != ad) {
            return;
        }
        FacebookNativeAdLoader facebookNativeAdLoader = this.holder;
        Objects.requireNonNull(facebookNativeAdLoader);
        // Unregistering first drops any earlier view binding before registerViewForInteraction
        // binds the new layout.
        nativeAd.unregisterView();
        // Inflating with attachToRoot false returns the inflated layout itself, which the next
        // line then adds to the container.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(facebookNativeAdLoader.context).inflate(facebookNativeAdLoader.layoutId, facebookNativeAdLoader.container, false);
        facebookNativeAdLoader.container.addView(adView);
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
        // INVISIBLE rather than GONE, so a hidden button still keeps its space.
        callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        if (!nativeAd.getAdCallToAction().isEmpty()) {
            // Capitalises only the first letter, so "INSTALL NOW" becomes "Install now". The
            // isEmpty check guards substring(0, 1), which would throw on an empty string.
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
        Log.e("AdsTAG-Facebook", new StringBuilder("Native ad failed to load: ").append(adError.getErrorMessage()).toString());
        FacebookNativeAdLoader facebookNativeAdLoader = this.holder;
        // The retry happens only from an enabled loader. Because keys[2] is read, keys needs at
        // least three entries or this throws.
        if (facebookNativeAdLoader.enabled) {
            String[] keys = facebookNativeAdLoader.keys;
            String fallbackId = keys[1];
            String fallbackEnabled = keys[2];
            // The new loader starts its load in its own constructor, so creating it is the whole
            // retry; it reuses the context, container, layout and keys.
            new FacebookNativeAdLoader(facebookNativeAdLoader.context, facebookNativeAdLoader.container, facebookNativeAdLoader.layoutId, fallbackId, keys, false);
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.e("AdsTAG-Facebook", "Native ad impression logged!");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e("AdsTAG-Facebook", "Native ad finished downloading all assets.");
    }

    public FacebookAdListener(FacebookNativeAdLoader facebookNativeAdLoader, NativeAd nativeAd) {
        this.holder = facebookNativeAdLoader;
        this.nativeAd = nativeAd;
    }
}
