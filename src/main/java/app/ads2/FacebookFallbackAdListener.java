/*
 * Listens to the Facebook native ad that NativeAdContainer starts. A loaded ad is inflated from
 * facebookLayoutId into the container and bound for clicks. On any error it switches to a Google
 * ad loader for keys[1], which reports ads to a PurchaseCallbacks built on the same container and
 * reports failures to GoogleAdLogListener. It then sends one request. There is no enabled check
 * here, so each Facebook failure leads to one Google load attempt.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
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

import app.ads.ao;
import app.ads.co;
import app.ads.f10;
import app.ads.mq;
import app.ads.nq;
import app.ads.to;
import app.ads.u30;
import app.ads.wm;
import app.ads.wn;
import app.ads.wq;
import app.ads.xq;

import r4.b1_2;

import app.billing.PurchaseCallbacks;

public final class FacebookFallbackAdListener implements NativeAdListener {
    public final NativeAdContainer slot;
    public final NativeAd nativeAd;

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        Log.e("AdsTAG-Facebook", "Native ad clicked!");
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        Log.e("AdsTAG-Facebook", "Native ad is loaded and ready to be displayed!");
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd == null) {
            return;
        }
        // Callbacks for another ad, or arriving when no ad is held, are ignored.
        if (nativeAd != ad) {
            return;
        }
        NativeAdContainer nativeAdContainer = this.slot;
        Objects.requireNonNull(nativeAdContainer);
        nativeAd.unregisterView();
        // attachToRoot is false, so the inflated layout is returned unattached and the next line
        // adds it to the container.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(nativeAdContainer.context).inflate(nativeAdContainer.facebookLayoutId, nativeAdContainer.container, false);
        nativeAdContainer.container.addView(adView);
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
        // INVISIBLE keeps the button's space when the ad has no call to action.
        callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        if (!nativeAd.getAdCallToAction().isEmpty()) {
            // The isEmpty check guards substring(0, 1); for example, "SHOP NOW" is shown as "Shop
            // now".
            callToActionButton.setText(nativeAd.getAdCallToAction().substring(0, 1).toUpperCase() + nativeAd.getAdCallToAction().substring(1).toLowerCase());
        }
        sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        nativeAd.registerViewForInteraction(adView, mediaView, iconView, clickableViews);
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        Log.e("AdsTAG-Facebook", new StringBuilder("Native ad failed to load: ").append(adError.getErrorMessage()).toString());
        NativeAdContainer nativeAdContainer = this.slot;
        Objects.requireNonNull(nativeAdContainer);
        // ids[2] is read as well, so keys must hold at least three entries; ids[1] is what the
        // loader builder receives.
        String[] ids = nativeAdContainer.keys;
        String fallbackId = ids[1];
        String fallbackEnabled = ids[2];
        Context context = nativeAdContainer.context;
        // A null context fails here with a NullPointerException carrying this message, before any
        // builder is created.
        Objects.requireNonNull(context, "context cannot be null");
        ao client = co.f.b;
        Objects.requireNonNull(client);
        to loaderBuilder = (to) new wn(client, context, fallbackId, new f10()).d(context, false);
        PurchaseCallbacks onSuccess = new PurchaseCallbacks(nativeAdContainer);
        // Each RemoteException below is logged and the next step still runs, so a failed listener
        // registration does not stop the request.
        try {
            loaderBuilder.n2(new u30(onSuccess));
        } catch (RemoteException e) {
            b1_2.k("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.o2(new wm(new GoogleAdLogListener()));
        } catch (RemoteException e) {
            b1_2.k("Failed to set AdListener.", e);
        }
        i4.e_2 adLoader;
        try {
            adLoader = new i4.e_2(context, loaderBuilder.c());
        } catch (RemoteException e) {
            b1_2.h("Failed to build AdLoader.", e);
            // If building fails, adLoader is still set from a wq over a new xq, so the load call
            // below has an object to use.
            adLoader = new i4.e_2(context, new wq(new xq()));
        }
        // One literal string is added to requestBuilder.d before nq is made from the builder, so
        // that string goes with the request.
        mq requestBuilder = new mq();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        nq request = new nq(requestBuilder);
        try {
            // The request is sent once. A RemoteException is logged and no further fallback
            // follows.
            adLoader.c.N1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            b1_2.h("Failed to load ad.", e);
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
        Log.e("AdsTAG-Facebook", "Native ad impression logged!");
    }

    @Override // com.facebook.ads.AdListener
    public final void onMediaDownloaded(Ad ad) {
        Log.e("AdsTAG-Facebook", "Native ad finished downloading all assets.");
    }

    public FacebookFallbackAdListener(NativeAdContainer nativeAdContainer, NativeAd nativeAd) {
        this.slot = nativeAdContainer;
        this.nativeAd = nativeAd;
    }
}
