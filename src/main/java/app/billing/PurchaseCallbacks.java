/*
 * Bundles four unrelated callbacks behind one shared target object. The product-details callback
 * is the purchase path. It takes the first returned product and its first subscription offer,
 * validates them into BillingFlowParams, checks the client's capability flags and packs an extras
 * Bundle. It then runs a purchase callable on the billing client with a five-second wait, and on a
 * zero response starts ProxyBillingActivity with the returned BUY_INTENT. Each early return
 * records a BillingEvents entry and hands a result to the client's l method. The native-ad
 * callback swaps the slot's ad and fills an inflated NativeAdView, while the reward and
 * string-response callbacks forward to target.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import adimpl.NativeAdImpl;

import ads.NativeAdSlot;
import ads.RewardedDownloadActivity;

import billingutil.BillingLog;

import checks.Checks;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.purchasing.PurchasingActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.network.AppConfig;

import events.BillingEvents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import nativeads.NativeAd;

import com.android.volley.Response;

import playbilling.LegacyPurchaseCallable;
import playbilling.ProductDetailsListener;
import playbilling.PurchaseCallable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serving four roles; each callback casts target to the type it expects, so
 * the object passed in must match the callback that will actually be invoked.
 */
public final class PurchaseCallbacks implements ProductDetailsListener, Response.Listener<String>, NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener {

    /**
     * The runtime type decides which callback can run without a ClassCastException:
     * PurchaseSetupListener for product details, RewardListener for rewards, NativeAdSlot for
     * native ads, AppConfig.ResponseHandler for string responses.
     */
    public final Object target;

    /**
     * Stored as given; its type is checked only when a callback casts it.
     */
    public PurchaseCallbacks(Object target) {
        this.target = target;
    }

    // ProductDetailsListener
    @Override
    public void onProductDetailsReceived(List list) {

        // Valid only when target is a PurchaseSetupListener, whose activity supplies the billing
        // client used for the launch.
        PurchaseSetupListener listener = (PurchaseSetupListener) target;

        Objects.requireNonNull(listener);

        // The builder is filled field by field, with the product in a and an offer value in b, and
        // both are null-checked before the params object is built.
        BillingFlowParams.ProductDetailsParams.Builder builder1 = new BillingFlowParams.ProductDetailsParams.Builder();

        ArrayList detailsList = (ArrayList) list;
        // Requires list to be a non-empty ArrayList: an empty list throws
        // IndexOutOfBoundsException and another List type a ClassCastException, and any products
        // after the first are ignored.
        ProductDetails details = (ProductDetails) detailsList.get(0);
        builder1.a = details;

        // When a() returns non-null its a value is copied into b, but the offer assignment below
        // overwrites b either way.
        if (details.a() != null) {
            Objects.requireNonNull(details.a());
            builder1.b = details.a().a;
        }

        // Takes element 0 of the first product's h list, so a product whose h list is empty throws
        // IndexOutOfBoundsException here.
        ProductDetails.SubscriptionOfferDetails offers =
                (ProductDetails.SubscriptionOfferDetails) ((ProductDetails) detailsList.get(0)).h.get(0);

        builder1.b = offers.a;

        Checks.checkNotNull(builder1.a, "ProductDetails is required for constructing ProductDetailsParams.");
        Checks.checkNotNull(builder1.b, "offerToken is required for constructing ProductDetailsParams.");

        // Wrapping a single params object means arr1 always holds exactly one entry, which decides
        // how the later checks and loops behave.
        ImmutableList productDetailsParamsList = ImmutableList.of(new BillingFlowParams.ProductDetailsParams(builder1));

        ArrayList arr1 = new ArrayList(productDetailsParamsList);
        // With one entry this is true, so the exception below is not reached on this path.
        boolean forOfferResponseOnly = !arr1.isEmpty();

        if (!forOfferResponseOnly) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }

        BillingFlowParams.ProductDetailsParams productDetailsParams = (BillingFlowParams.ProductDetailsParams) arr1.get(0);
        // Only index 0 exists, so the loop performs just the null check; the product-type match
        // applies from the second entry onward.
        for (int e = 0; e < arr1.size(); ++e) {
            BillingFlowParams.ProductDetailsParams param = (BillingFlowParams.ProductDetailsParams) arr1.get(e);

            if (param == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }

            if (e != 0 && !param.a.d.equals(productDetailsParams.a.d) && !param.a.d.equals("play_pass_subs")) {
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }

        // Every entry must share the first entry's b() string unless either side has d equal to
        // play_pass_subs; with one entry the first is compared with itself.
        String getSkuPackagename = productDetailsParams.a.b();
        for (Object item : arr1) {
            BillingFlowParams.ProductDetailsParams productDetailsParams2 = (BillingFlowParams.ProductDetailsParams) item;
            if (!productDetailsParams.a.d.equals("play_pass_subs")
                    && !productDetailsParams2.a.d.equals("play_pass_subs")
                    && !getSkuPackagename.equals(productDetailsParams2.a.b())) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }

        BillingFlowParams billingFlowParams = new BillingFlowParams();
        // a becomes true exactly when the first product's b() string is non-empty, and it later
        // feeds the extra-params test.
        billingFlowParams.a = forOfferResponseOnly && !((BillingFlowParams.ProductDetailsParams) arr1.get(0)).a.b().isEmpty();
        billingFlowParams.b = null;
        billingFlowParams.c = null;

        boolean oldSkuValid = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean subUpdateValid = !TextUtils.isEmpty(null);
        if (oldSkuValid && subUpdateValid) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }

        // Replacement data stays empty, with null strings and a zero c, so the prorationMode,
        // oldSkuPurchaseToken and originalExternalTransactionId extras are never written later.
        BillingFlowParams.SubscriptionUpdateParams paramsBuilder = new BillingFlowParams.SubscriptionUpdateParams();
        paramsBuilder.a = null;    // oldPurchaseToken
        paramsBuilder.c = 0;  // replacementMode
        paramsBuilder.b = null;  // originalExternalTransactionId
        billingFlowParams.d = paramsBuilder;

        billingFlowParams.f = new ArrayList();
        billingFlowParams.g = false;
        // f stays an empty list and e holds a copy of the single-entry params list; the launch
        // code below reads both.
        billingFlowParams.e = ImmutableList.copyOf(arr1);

        // Launch the billing flow
        PurchasingActivity activity = listener.activity;
        com.android.billingclient.api.BillingClientImpl localBILLINGclient = activity.billingClient;

        // When the client's h() returns false the flow stops before any request is made: event 2
        // is recorded, f_2.j goes to l, and no activity starts.
        if (!localBILLINGclient.h()) { // BillingClient not ready
            BillingEvents.record(2, 2, com.android.billingclient.api.f_2.j);
            localBILLINGclient.l(com.android.billingclient.api.f_2.j);
            return;
        }

        // arr3 copies f, which is empty, so skuDetails is null and the product-details branch is
        // the one taken further down.
        ArrayList arr3 = new ArrayList();
        arr3.addAll(billingFlowParams.f);
        ImmutableList productDetailsParamsList2 = billingFlowParams.e;

        Iterator skuIterator = arr3.iterator();
        SkuDetails skuDetails = skuIterator.hasNext() ? (SkuDetails) skuIterator.next() : null;

        UnmodifiableListIterator paramsIterator = (UnmodifiableListIterator) productDetailsParamsList2.listIterator(0);
        BillingFlowParams.ProductDetailsParams firstParams = paramsIterator.hasNext()
                ? (BillingFlowParams.ProductDetailsParams) paramsIterator.next() : null;

        if (skuDetails != null) {
            throw null;
        }

        // These two strings are what the callable receives in both the extended and the legacy
        // form, and productType is also tested against subs next.
        ProductDetails firstDetails = firstParams.a;
        String productId = firstDetails.c;
        String productType = firstDetails.d;

        // A subs product needs the client's h field to be true; otherwise a warning, event 9 and
        // f_2.l end the flow.
        if (productType.equals("subs") && !localBILLINGclient.h) {
            BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
            BillingEvents.record(9, 2, com.android.billingclient.api.f_2.l);
            localBILLINGclient.l(com.android.billingclient.api.f_2.l);
            return;
        }

        // With b, c and d.b null, d.c zero and g false, this flag equals billingFlowParams.a. For
        // example, a non-empty first b() string makes it true, and the client's j field must then
        // also be true to continue.
        boolean hasPaymentsPurchaseParams1 = !(billingFlowParams.b == null
                && billingFlowParams.c == null
                && billingFlowParams.d.b == null
                && billingFlowParams.d.c == 0
                && !billingFlowParams.a
                && !billingFlowParams.g);

        if (hasPaymentsPurchaseParams1 && !localBILLINGclient.j) {
            BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
            BillingEvents.record(18, 2, com.android.billingclient.api.f_2.f);
            localBILLINGclient.l(com.android.billingclient.api.f_2.f);
            return;
        }

        // arr3 is empty, so this multi-item check passes on this path.
        if (arr3.size() > 1 && !localBILLINGclient.n) {
            BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
            BillingEvents.record(19, 2, com.android.billingclient.api.f_2.m);
            localBILLINGclient.l(com.android.billingclient.api.f_2.m);
            return;
        }

        // The params list always holds one entry, so a false o field ends the flow here; past this
        // point o is true.
        if (!productDetailsParamsList2.isEmpty() && !localBILLINGclient.o) {
            BillingLog.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            BillingEvents.record(20, 2, com.android.billingclient.api.f_2.o);
            localBILLINGclient.l(com.android.billingclient.api.f_2.o);
            return;
        }

        Callable callable;
        // With j true the callable gets the full extras Bundle and an API number; with j false
        // only productId and productType reach LegacyPurchaseCallable.
        if (localBILLINGclient.j) {

            boolean enablePendingPurchases = localBILLINGclient.k;
            boolean enablePendingPurchaseForSubscriptions = localBILLINGclient.p;
            boolean enablePendingForOneTimeProduct = localBILLINGclient.q;
            boolean enablePendingForSubscriptionProduct = localBILLINGclient.r;
            boolean newVersion = localBILLINGclient.s;

            // Extra parameters for the buy intent
            Bundle extraParams = new Bundle();
            // Each extra below is written only when its value is non-empty or its flags allow it,
            // so unset options leave no key in the Bundle.
            extraParams.putString("playBillingLibraryVersion", localBILLINGclient.b);

            // Set to zero above, so no prorationMode key is added here.
            int individualPurchase1 = billingFlowParams.d.c;
            if (individualPurchase1 != 0) {
                extraParams.putInt("prorationMode", individualPurchase1);
            }

            if (!TextUtils.isEmpty(billingFlowParams.b)) {
                extraParams.putString("accountId", billingFlowParams.b);
            }

            if (!TextUtils.isEmpty(billingFlowParams.c)) {
                extraParams.putString("obfuscatedProfileId", billingFlowParams.c);
            }

            if (billingFlowParams.g) {
                extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
            }

            if (!TextUtils.isEmpty(null)) {
                extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList((String) null)));
            }

            if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
                extraParams.putString("oldSkuPurchaseToken", billingFlowParams.d.a);
            }

            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("oldSkuPurchaseId", null);
            }

            if (!TextUtils.isEmpty(billingFlowParams.d.b)) {
                extraParams.putString("originalExternalTransactionId", billingFlowParams.d.b);
            }

            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("paymentsPurchaseParams", null);
            }

            // Both flags must be true for each pending-purchase key; one flag alone adds nothing.
            if (enablePendingPurchases && enablePendingForOneTimeProduct) {
                extraParams.putBoolean("enablePendingPurchases", true);
            }

            if (enablePendingPurchaseForSubscriptions && enablePendingForSubscriptionProduct) {
                extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
            }

            if (newVersion) {
                extraParams.putBoolean("enableAlternativeBilling", true);
            }

            if (!arr3.isEmpty()) {
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> subscriptionIds = new ArrayList<>();
                ArrayList<String> serializedDocumentHashes = new ArrayList<>();
                ArrayList<String> installedPackages = new ArrayList<>();
                ArrayList<String> oldSkuPurchaseIds = new ArrayList<>();
                Iterator skuDetailsIterator = arr3.iterator();
                if (skuDetailsIterator.hasNext()) {
                    Objects.requireNonNull((SkuDetails) skuDetailsIterator.next());
                    throw null;
                }

                if (!skuDetailsTokens.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }

                if (arr3.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(arr3.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(arr3.size() - 1);

                    if (1 < arr3.size()) {
                        Objects.requireNonNull((SkuDetails) arr3.get(1));
                        throw null;
                    }

                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {

                // With one params entry these start with capacity zero; productIds and
                // productTypes collect only entries after the first.
                ArrayList<String> productIds = new ArrayList<>(productDetailsParamsList2.size() - 1);
                ArrayList<String> productTypes = new ArrayList<>(productDetailsParamsList2.size() - 1);

                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIds = new ArrayList<>();
                ArrayList<String> serializedDocumentHashes = new ArrayList<>();

                int versionCode = 0;
                // Each entry's offer value b is always appended, even when null, while f and g are
                // appended only when non-empty. Example: one entry with a non-empty f and an empty
                // g gives one offer id, one skuDetailsTokens value and no serialized list.
                while (versionCode < productDetailsParamsList2.size()) {

                    BillingFlowParams.ProductDetailsParams productParams =
                            (BillingFlowParams.ProductDetailsParams) productDetailsParamsList2.get(versionCode);
                    ProductDetails productDetails = productParams.a;

                    if (!productDetails.f.isEmpty()) {
                        skuDetailsTokens.add(productDetails.f);
                    }

                    offerIds.add(productParams.b);

                    if (!TextUtils.isEmpty(productDetails.g)) {
                        serializedDocumentHashes.add(productDetails.g);
                    }

                    // Index 0 is skipped because the first product already travels as productId,
                    // so with one entry additionalSkus is never written.
                    if (versionCode > 0) {
                        productIds.add(((BillingFlowParams.ProductDetailsParams) productDetailsParamsList2.get(versionCode)).a.c);
                        productTypes.add(((BillingFlowParams.ProductDetailsParams) productDetailsParamsList2.get(versionCode)).a.d);
                    }

                    ++versionCode;
                }

                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIds);

                if (!skuDetailsTokens.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }

                if (!serializedDocumentHashes.isEmpty()) {
                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocumentHashes);
                }

                if (!productIds.isEmpty()) {
                    extraParams.putStringArrayList("additionalSkus", productIds);
                    extraParams.putStringArrayList("additionalSkuTypes", productTypes);
                }

            }

            // This branch always adds SKU_OFFER_ID_TOKEN_LIST, so a false l field on the client
            // stops the flow with event 21 and f_2.n.
            if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !localBILLINGclient.l) {
                BillingEvents.record(21, 2, com.android.billingclient.api.f_2.n);
                localBILLINGclient.l(com.android.billingclient.api.f_2.n);
                return;
            }

            if (skuDetails != null) {
                throw null;
            }

            boolean hasPackageName;
            // hasPackageName records whether skuPackageName was added, and it is one input to the
            // API-number choice.
            if (!TextUtils.isEmpty(firstParams.a.b())) {
                extraParams.putString("skuPackageName", firstParams.a.b());
                hasPackageName = true;
            } else {
                hasPackageName = false;
            }

            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("accountName", null);
            }

            // A PROXY_PACKAGE extra on the activity's own intent is forwarded with that package's
            // versionName, looked up via the PackageManager of the client's e. A package that is
            // not installed yields the text package not found, and a null intent only logs a
            // warning.
            Intent intent = activity.getIntent();
            if (intent == null) {
                BillingLog.warn("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                String proxyApp = intent.getStringExtra("PROXY_PACKAGE");
                extraParams.putString("proxyPackage", proxyApp);

                try {
                    PackageManager pm2 = localBILLINGclient.e.getPackageManager();
                    PackageInfo pi = pm2.getPackageInfo(proxyApp, 0);
                    extraParams.putString("proxyPackageVersion", pi.versionName);

                } catch (PackageManager.NameNotFoundException notFound) {
                    extraParams.putString("proxyPackageVersion", "package not found");
                }
            }

            // Picks the first level whose condition holds, checking 17, then 15, then 9, and
            // falling back to 6. Because the check above returns when o is false and the list is
            // never empty, this evaluates to 17 whenever it is reached.
            int apiVersion = localBILLINGclient.o && !productDetailsParamsList2.isEmpty() ? 17
                    : localBILLINGclient.m && hasPackageName ? 15
                    : localBILLINGclient.k ? 9 : 6;

            callable = new PurchaseCallable(localBILLINGclient, apiVersion, productId, productType, billingFlowParams, extraParams);
        } else {
            callable = new LegacyPurchaseCallable(localBILLINGclient, productId, productType);
        }

        // The callable goes to the client's o method with 5000 and c, and the returned Future is
        // then waited on for at most 5000 ms, so the calling thread can block for up to five
        // seconds.
        Future future = localBILLINGclient.o(callable, 5000L, (Runnable) null, localBILLINGclient.c);

        try {
            Bundle resultBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            // A non-zero code is wrapped with its debug message into a new BillingResult, recorded
            // as event 3 and handed to l, and no activity starts.
            int responseCode = BillingLog.getResponseCodeFromBundle(resultBundle, "BillingClient");
            String debugMessage = BillingLog.getDebugMessageFromBundle(resultBundle, "BillingClient");
            if (responseCode != 0) {
                BillingLog.warn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                BillingResult billingResult = new BillingResult();
                billingResult.a = responseCode;
                billingResult.b = debugMessage;
                BillingEvents.record(3, 2, billingResult);
                localBILLINGclient.l(billingResult);
                return;
            }

            // On a zero code the BUY_INTENT PendingIntent from the Bundle is carried to
            // ProxyBillingActivity, started from the purchasing activity; if the key is missing,
            // the extra is null.
            Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
            PendingIntent pendingIntent = (PendingIntent) resultBundle.getParcelable("BUY_INTENT");
            intent2.putExtra("BUY_INTENT", pendingIntent);
            activity.startActivity(intent2);

        } catch (TimeoutException | CancellationException timeout) {
            // A wait longer than 5000 ms or a cancelled Future maps to event 4 and f_2.k.
            BillingLog.warnWithException("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
            BillingEvents.record(4, 2, com.android.billingclient.api.f_2.k);
            localBILLINGclient.l(com.android.billingclient.api.f_2.k);
            return;
        } catch (Exception exception) {
            // Any other failure, such as an ExecutionException from the callable or an interrupted
            // wait, maps to event 5 and f_2.j.
            BillingLog.warnWithException("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
            BillingEvents.record(5, 2, com.android.billingclient.api.f_2.j);
            localBILLINGclient.l(com.android.billingclient.api.f_2.j);
            return;
        }

        BillingResult okResult = com.android.billingclient.api.f_2.i;
    }

    // OnUserEarnedRewardListener: target is the rewarded flow's ResponseCallbackAdapter.
    @Override
    public void onUserEarnedReward() {
        ((RewardedDownloadActivity.RewardListener) target).onRewardEarned();
    }

    // OnNativeAdLoadedListener
    @Override
    public void populateNativeAd(NativeAd nativeAd) {

        // target must be a NativeAdSlot, which keeps the current ad and supplies the context,
        // container and layout id.
        NativeAdSlot nativeAdSlot = (NativeAdSlot) target;

        // The previous ad is destroyed before the slot points at the new one, so a replaced ad is
        // released rather than just dropped.
        NativeAd previous = nativeAdSlot.currentAd;
        if (previous != null) {
            previous.destroy();
        }

        nativeAdSlot.currentAd = nativeAd;

        Context context = nativeAdSlot.context;
        ViewGroup viewGroup = nativeAdSlot.container;
        int viewLayout = nativeAdSlot.layoutId;

        // The slot's context must be an Activity and the layout's root a NativeAdView, or a
        // ClassCastException is thrown.
        NativeAdView nativeAdView = (NativeAdView) ((Activity) context).getLayoutInflater()
                .inflate(
                        viewLayout, null);

        // Clearing the container first means it shows only this ad view after each load.
        viewGroup.removeAllViews();
        viewGroup.addView(nativeAdView);
        // Each asset view is found by id and registered before any content is set, so the layout
        // must contain all these ids; a missing one fails with a NullPointerException here or
        // further down.
        nativeAdView.setMediaView((MediaView)nativeAdView.findViewById(R.id.ad_media));

        TextView headline = (TextView)nativeAdView.findViewById(R.id.ad_headline);
        // Selecting the text views lets a marquee ellipsize set in the layout scroll without
        // focus.
        headline.setSelected(true);
        nativeAdView.setHeadlineView(headline);

        TextView body = (TextView)nativeAdView.findViewById(R.id.ad_body);
        body.setSelected(true);
        nativeAdView.setBodyView(body);
        nativeAdView.setCallToActionView((Button) nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));

        TextView price = (TextView)nativeAdView.findViewById(R.id.ad_price);
        price.setSelected(true);
        nativeAdView.setPriceView(price);
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));

        TextView store = (TextView)nativeAdView.findViewById(R.id.ad_store);
        store.setSelected(true);
        nativeAdView.setStoreView(store);

        TextView advertiser = (TextView)nativeAdView.findViewById(R.id.ad_advertiser);
        advertiser.setSelected(true);
        nativeAdView.setAdvertiserView(advertiser);

        ((TextView)nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Missing text assets use INVISIBLE, which keeps their space in the layout, whereas a
        // missing icon uses GONE and frees it.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);

            // Example: INSTALL NOW becomes Install now. An empty string throws
            // StringIndexOutOfBoundsException at substring(0, 1).
            String callToAction = nativeAd.getCallToAction();

            // Capitalize the first letter, lowercase the rest
            String capitalized = callToAction.substring(0, 1).toUpperCase() + callToAction.substring(1).toLowerCase();

            ((Button)nativeAdView.getCallToActionView()).setText(capitalized);
        }

        // The icon is read from the NativeAdImpl's own field, so nativeAd must be that
        // implementation or the cast fails.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;

        if (nativeAdImpl.icon == null) {

            nativeAdView.getIconView().setVisibility(View.GONE);

        } else {

            ((ImageView)nativeAdView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);

        }

        if (nativeAd.getPrice() == null) {

            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);

        } else {

            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)nativeAdView.getPriceView()).setText(nativeAd.getPrice());

        }

        if (nativeAd.getStore() == null) {

            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);

        } else {

            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());

        }

        // The rating arrives as a Double, and RatingBar takes a float.
        if (nativeAd.getStarRating() == null) {

            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);

        } else {

            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);

        }

        // Binding comes last, after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);

    }

    // ResponseListener
    @Override
    public void onResponse(String data) {

        // Requires target to be an AppConfig.ResponseHandler.
        AppConfig.ResponseHandler responseHandler = (AppConfig.ResponseHandler) target;
        // Throws a Kotlin null-parameter exception naming $responseHandler when target is null; a
        // target of the wrong type fails at the cast above first.
        Intrinsics.checkNotNullParameter(responseHandler, "$responseHandler");

        responseHandler.onResponse(data);

    }
}
