// Stand-in for Play Billing's BillingClientImpl (also named a_2 in the decompiled source). A plain
// stand-in: it binds no service and does no network work. It answers unpaid: no owned purchases,
// and a launched purchase flow ends cancelled. Only a test's own call sets a paid answer
// (testPurchases), makes setup fail (setupResponseCode), changes prices (priceMicros,
// defaultPriceMicros, priceCurrency) or lists owned purchases (ownedPurchases); reset() restores
// the unpaid defaults.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import billingutil.BillingLog;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import playbilling.BillingListener;
import playbilling.BillingServiceConnection;
import playbilling.ProductDetailsListener;
import playbilling.ProductQuery;
import playbilling.PurchaseUpdateListener;

public final class BillingClientImpl {

    // ---- Answers a test may set (the defaults answer unpaid) ----

    /** Response code the next setups finish with; 0 (the default) connects, anything else fails. */
    public static volatile int setupResponseCode = 0;
    /**
     * Purchase JSON strings a launched purchase flow is paid with; null (the default) means the
     * user cancels and nothing is bought.
     */
    public static volatile List<String> testPurchases = null;
    /** Owned purchase JSON strings by product type ("subs", "inapp"); empty by default. */
    public static final Map<String, List<String>> ownedPurchases = new ConcurrentHashMap<>();
    /** Price in micros by product id; products not listed cost defaultPriceMicros. */
    public static final Map<String, Long> priceMicros = new ConcurrentHashMap<>();
    public static volatile long defaultPriceMicros = 1_990_000L;
    /** ISO 4217 code prices are formatted in. */
    public static volatile String priceCurrency = "USD";

    /** Restores the unpaid defaults. */
    public static void reset() {
        setupResponseCode = 0;
        testPurchases = null;
        ownedPurchases.clear();
        priceMicros.clear();
        defaultPriceMicros = 1_990_000L;
        priceCurrency = "USD";
    }

    private static final AtomicInteger nextClientId = new AtomicInteger(1);

    // ---- Client state, read by the project ----

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent with buy intents. */
    public final String b = "stand-in";
    /** Main-thread handler. */
    public final Handler c;
    /** Receiver of purchase-flow results. */
    public final PurchasesUpdatedReceiver d;
    /** Application context. */
    public final Context e;
    /** Bound billing service; the stand-in binds none, so it stays null. */
    public IInterface f;
    /** Connection record holding the setup listener. */
    public BillingServiceConnection g;
    /** Capabilities, granted when setup succeeds: subscriptions (h), extra buy-intent params (j),
     * offer tokens (l), package name in buy intents (m), multi-item purchases (n), ProductDetails (o). */
    public boolean h;
    public boolean j;
    /** Pending purchases enabled / acknowledge supported (from the constructor). */
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    /** Pending purchases for subscriptions (p), for one-time products (q), per subscription product
     * (r); alternative billing (s). */
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean s;
    /** Executor the requests run on. */
    public ExecutorService t;

    final int id;
    final PurchaseUpdateListener purchasesUpdatedListener;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchaseUpdateListener listener) {
        Context app = context.getApplicationContext();
        this.e = app != null ? app : context;
        this.c = new Handler(Looper.getMainLooper());
        this.id = nextClientId.getAndIncrement();
        this.purchasesUpdatedListener = listener;
        this.k = enablePendingPurchases;
        this.q = enablePendingPurchases;
        this.d = new PurchasesUpdatedReceiver(this);
        AtomicInteger threadCount = new AtomicInteger();
        this.t = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "PlayBillingLibrary-" + threadCount.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        });
    }

    /** startConnection: finishes setup on the calling thread with OK, or setupResponseCode. */
    public void b(BillingListener listener) {
        // The real client binds a service and calls back later on the main thread; here every path
        // answers before this method returns.
        if (h()) {
            BillingLog.verbose("BillingClient", "Service connection is valid. No need to re-initialize.");
            listener.onBillingSetupFinished(f_2.i);
            return;
        }
        if (a == 3) {
            BillingLog.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            listener.onBillingSetupFinished(new BillingResult(5, "Client is already closed."));
            return;
        }
        a = 1;
        g = new BillingServiceConnection(listener);
        int code = setupResponseCode;
        // The real client reports a failed bind as 3 (billing unavailable) with this message; here
        // whatever non-zero code a test set is passed on with it.
        if (code != 0) {
            a = 0;
            listener.onBillingSetupFinished(new BillingResult(code, "Billing service unavailable on device."));
            return;
        }
        a = 2;
        h = true;
        j = true;
        l = true;
        m = true;
        n = true;
        o = true;
        d.register();
        listener.onBillingSetupFinished(f_2.i);
    }

    /** isReady. */
    public boolean h() {
        return a == 2;
    }

    /** queryProductDetailsAsync: answers on the calling thread with one ProductDetails a product. */
    public void i(QueryProductDetailsParams params, ProductDetailsListener listener) {
        ArrayList<ProductDetails> details = new ArrayList<>();
        if (!h()) {
            BillingLog.warn("BillingClient", "Service connection is disconnected.");
            listener.onProductDetailsReceived(details);
            return;
        }
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(productDetails(product.a, product.b));
        }
        listener.onProductDetailsReceived(details);
    }

    /** queryPurchasesAsync: answers on the calling thread with the owned purchases of the type. */
    public void j(ProductQuery query, PurchaseUpdateListener listener) {
        if (!h()) {
            listener.onPurchasesUpdated(f_2.j, new ArrayList<>());
            return;
        }
        ArrayList<Purchase> purchases = new ArrayList<>();
        List<String> owned = ownedPurchases.get(query.productType);
        if (owned != null) {
            for (String json : new ArrayList<>(owned)) {
                try {
                    purchases.add(new Purchase(json));
                } catch (JSONException exception) {
                    BillingLog.warnWithException("BillingClient", "Got an exception trying to decode the purchase!", exception);
                }
            }
        }
        listener.onPurchasesUpdated(f_2.i, purchases);
    }

    /** The handler timeouts are posted to. */
    public Handler k() {
        return c;
    }

    /** Reports a purchase-flow result with no purchases to the purchases-updated listener. */
    public void l(BillingResult result) {
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(result, null);
        }
    }

    /** The result of a request that could not be scheduled. */
    public BillingResult m() {
        return h() ? new BillingResult(6, "Request could not be scheduled.") : f_2.j;
    }

    /**
     * Runs the callable on the client's executor; when it has not finished after timeoutMillis,
     * it is cancelled and onTimeout runs on the handler. Null when the executor is gone.
     */
    public Future o(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        ExecutorService executor = t;
        if (executor == null) {
            return null;
        }
        Future<?> future;
        try {
            future = executor.submit((Callable<?>) callable);
        } catch (RejectedExecutionException exception) {
            BillingLog.warnWithException("BillingClient", "Async task throws exception!", exception);
            return null;
        }
        if (onTimeout != null && handler != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    BillingLog.warn("BillingClient", "Async task is taking too long, cancel it!");
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    // ---- The stand-in's store, used by its callables and receiver ----

    /** The offer token the stand-in issues for a product. */
    public static String offerToken(String productId) {
        return "offer-token:" + productId;
    }

    ProductDetails productDetails(String productId, String productType) {
        String token = offerToken(productId);
        CharSequence label = e.getApplicationInfo().loadLabel(e.getPackageManager());
        String title = productId + " (" + label + ")";
        if ("subs".equals(productType)) {
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(formattedPrice(productId));
            ProductDetails.PricingPhases phases = new ProductDetails.PricingPhases(List.of(phase));
            List<ProductDetails.SubscriptionOfferDetails> offers =
                    List.of(new ProductDetails.SubscriptionOfferDetails(token, phases));
            return new ProductDetails(e.getPackageName(), productId, productType, title,
                    "details-token:" + productId, offers, null);
        }
        return new ProductDetails(e.getPackageName(), productId, productType, title,
                "details-token:" + productId, List.of(), new ProductDetails.OneTimePurchaseOfferDetails(token));
    }

    /** The product's price from the price table, formatted in priceCurrency, e.g. "$1.99". */
    static String formattedPrice(String productId) {
        Long micros = priceMicros.get(productId);
        // This always uses US conventions, whatever the device locale; the real client shows the
        // price string the Play Store sends.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(priceCurrency));
        return format.format(BigDecimal.valueOf(micros != null ? micros : defaultPriceMicros, 6));
    }

    /**
     * The store's answer to a buy-intent request: by default RESPONSE_CODE 1 (the user cancels);
     * with testPurchases set, RESPONSE_CODE 0 and a BUY_INTENT that, once sent (by
     * ProxyBillingActivity), delivers those purchases to this client.
     */
    public Bundle buyIntentAnswer(String productType) {
        Bundle answer = new Bundle();
        List<String> paid = testPurchases;
        if (paid == null) {
            answer.putInt("RESPONSE_CODE", 1);
            answer.putString("DEBUG_MESSAGE", "User canceled.");
            return answer;
        }
        Intent result = new Intent(PurchasesUpdatedReceiver.action(e)).setPackage(e.getPackageName());
        result.putExtra(PurchasesUpdatedReceiver.EXTRA_CLIENT_ID, id);
        result.putExtra(PurchasesUpdatedReceiver.EXTRA_PRODUCT_TYPE, productType);
        result.putExtra("RESPONSE_CODE", 0);
        result.putStringArrayListExtra(PurchasesUpdatedReceiver.EXTRA_PURCHASES, new ArrayList<>(paid));
        PendingIntent buyIntent = PendingIntent.getBroadcast(e, id, result,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        answer.putInt("RESPONSE_CODE", 0);
        answer.putParcelable("BUY_INTENT", buyIntent);
        return answer;
    }

    /** Records bought purchases as owned (once per purchase token). */
    static synchronized void addOwned(String productType, List<String> purchases) {
        List<String> owned = new ArrayList<>(ownedPurchases.getOrDefault(productType, List.of()));
        for (String json : purchases) {
            String token = tokenOf(json);
            boolean known = false;
            for (String ownedJson : owned) {
                known |= token != null && token.equals(tokenOf(ownedJson));
            }
            if (!known) {
                owned.add(json);
            }
        }
        ownedPurchases.put(productType, owned);
    }

    /** Marks the owned purchase with this token acknowledged; false when no purchase has it. */
    public static synchronized boolean acknowledge(String purchaseToken) {
        for (Map.Entry<String, List<String>> entry : ownedPurchases.entrySet()) {
            List<String> owned = new ArrayList<>(entry.getValue());
            for (int index = 0; index < owned.size(); index++) {
                if (purchaseToken.equals(tokenOf(owned.get(index)))) {
                    try {
                        JSONObject json = new JSONObject(owned.get(index));
                        json.put("acknowledged", true);
                        owned.set(index, json.toString());
                    } catch (JSONException exception) {
                        return false;
                    }
                    ownedPurchases.put(entry.getKey(), owned);
                    return true;
                }
            }
        }
        return false;
    }

    private static String tokenOf(String purchaseJson) {
        try {
            JSONObject json = new JSONObject(purchaseJson);
            return json.optString("token", json.optString("purchaseToken"));
        } catch (JSONException exception) {
            return null;
        }
    }
}
