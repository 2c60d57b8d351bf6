/*
 * Shows the premium subscription screen and handles purchase results returned by the billing
 * client. onCreate binds the layout views, logs an analytics event, reads the plans stored as JSON
 * under appSubscription in the shared counter settings, takes the first as selectedPlan, starts
 * the billing connection and sets the button listeners before bindPlanDetails fills in the text.
 * onPurchasesUpdated, received through PurchaseUpdateListener, stores isPurchasing as true and
 * returns to SplashActivity when any purchase has a purchaseState other than 4. It then
 * acknowledges unacknowledged purchases and queries owned subscriptions again. onDestroy closes
 * the billing connection and stops its executor.
 */
package com.apps.roblox.girlskins.purchasing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.f_2;
import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing.ProductQuerySetupListener;
import app.billing.SubscriptionPurchasesListener;

import ads.BaseAdActivity;

import databinding.ActivityPurchasingBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import com.google.gson.Gson;

import app.callbacks.ActionClickListener;
import app.callbacks.BillingPurchaseListener;
import app.callbacks.NavigationClickListener;

import billingutil.BillingLog;

import playbilling.AcknowledgeCallable;
import playbilling.AcknowledgeParams;
import playbilling.BillingServiceConnection;
import playbilling.ProductQuery;
import playbilling.PurchaseUpdateListener;
import playbilling.TimeoutRunnable;

import config.CounterSettings;

import subscriptions.SubscriptionItem;

import app.viewutil.ViewBinder;

public class PurchasingActivity extends BaseAdActivity implements PurchaseUpdateListener {
    /**
     * Created in onCreate and used both for acknowledgements and for the teardown in onDestroy.
     */
    public BillingClientImpl billingClient;
    public static final int NO_FLAG = 0;
    /**
     * The plan whose four feature strings are shown; onCreate sets it to the first stored plan.
     */
    public SubscriptionItem selectedPlan;
    /**
     * Starts empty; bindPlanDetails copies it into the price view, and subtitle into btnType.
     */
    public String headerText = "";
    public String subtitle = "";

    /**
     * Assigned only after every required view has been found.
     */
    public ActivityPurchasingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_purchasing, null, false);
        int missingId;
        // Bind the layout's views; a missing view ends in the exception below
        missingView: {
            // missingId is updated before each lookup, so when a break leaves the block it names
            // the view that was not found, and that name goes into the exception message.
            missingId = R.id.btnClose;
            ShapeableImageView btnClose = (ShapeableImageView) ViewBinder.findChildViewById(root, R.id.btnClose);
            if (btnClose == null) {
                break missingView;
            }
            missingId = R.id.btnGoPremium;
            MaterialTextView btnGoPremium = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.btnGoPremium);
            if (btnGoPremium == null) {
                break missingView;
            }
            missingId = R.id.btnType;
            MaterialTextView btnType = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.btnType);
            if (btnType == null) {
                break missingView;
            }
            missingId = R.id.featureFour;
            MaterialTextView featureFour = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.featureFour);
            if (featureFour == null) {
                break missingView;
            }
            missingId = R.id.featureOne;
            MaterialTextView featureOne = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.featureOne);
            if (featureOne == null) {
                break missingView;
            }
            missingId = R.id.featureThree;
            MaterialTextView featureThree = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.featureThree);
            if (featureThree == null) {
                break missingView;
            }
            missingId = R.id.featureTwo;
            MaterialTextView featureTwo = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.featureTwo);
            if (featureTwo == null) {
                break missingView;
            }
            missingId = R.id.image;
            // image and title_header are checked only for presence and are not passed to the
            // binding.
            if (ViewBinder.findChildViewById(root, R.id.image) == null) {
                break missingView;
            }
            missingId = R.id.price;
            MaterialTextView price = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.price);
            if (price == null) {
                break missingView;
            }
            missingId = R.id.title_header;
            if (ViewBinder.findChildViewById(root, R.id.title_header) == null) {
                break missingView;
            }

            // The cast requires the layout's root element to be a CircularRevealRelativeLayout;
            // any other type throws ClassCastException here.
            CircularRevealRelativeLayout layout = (CircularRevealRelativeLayout) root;
            binding = new ActivityPurchasingBinding(layout, btnClose, btnGoPremium, btnType, featureFour,
                    featureOne, featureThree, featureTwo, price);
            setContentView(layout);

            getIntent().getStringExtra("screenType");

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "1");
            bundle.putString("item_name", "RBGS - Purchase");
            // This event is logged under the name purchase each time the screen is created, before
            // any purchase has been made.
            firebaseAnalytics.logEvent("purchase", bundle);

            List<SubscriptionItem> androidList = null;
            CounterSettings settings = SplashActivity.counterSettings;
            // The plans are stored as one JSON array string; Gson turns it into
            // SubscriptionItem[], which is copied into a mutable ArrayList.
            if (settings.preferences.contains("appSubscription")) {
                String model = settings.preferences.getString("appSubscription", null);
                SubscriptionItem[] items = (SubscriptionItem[]) new Gson().fromJson(model, SubscriptionItem[].class);
                androidList = new ArrayList<>(ViewBinder.listOf(Arrays.copyOf(items, items.length)));
            }

            // The first stored plan is the one shown; with two stored plans, index 0 is used and
            // index 1 is ignored.
            selectedPlan = androidList.get(0);

            // Set up the billing client
            billingClient = new BillingClientImpl(true, this, BillingPurchaseListener.purchaseUpdateListener);

            // Connect to the billing service
            billingClient.b(new ProductQuerySetupListener(PurchasingActivity.this));

            binding.btnGoPremium.setOnClickListener(new NavigationClickListener(PurchasingActivity.this, 2));

            binding.btnClose.setOnClickListener(new ActionClickListener(PurchasingActivity.this, 2));

            // Runs last because it reads both binding and selectedPlan, which are set above.
            bindPlanDetails();
            return;
        }
        // Reached only through a break, where missingId holds the absent view's id; the message
        // then ends with its resource name, for example one ending in id/price.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Must run after onCreate has set binding and selectedPlan; it copies headerText, subtitle and
     * the plan's four feature strings into the views.
     */
    public final void bindPlanDetails() {
        binding.price.setText(headerText);
        binding.btnType.setText(subtitle);
        binding.featureOne.setText(selectedPlan.featureOne);
        binding.featureTwo.setText(selectedPlan.featureTwo);
        binding.featureThree.setText(selectedPlan.featureThree);
        binding.featureFour.setText(selectedPlan.featureFour);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Nothing happens unless field a of the result is 0 and the purchase list is non-null.
        if (billingResult.a == 0 && purchases != null) {
            // Premium is granted only once a purchase has completed; pending ones are not counted
            boolean hasCompletedPurchase = false;
            for (Purchase purchase : purchases) {
                // purchaseState defaults to 1 when absent, so a purchase without that field also
                // counts; only the value 4 is skipped.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    hasCompletedPurchase = true;
                    break;
                }
            }
            if (hasCompletedPurchase) {
                // apply() writes isPurchasing asynchronously, and finish() only schedules the
                // close, so the acknowledgement loop below still runs during this same call.
                SharedPreferences.Editor editor = SplashActivity.counterSettings.preferences.edit();
                editor.putBoolean("isPurchasing", true);
                editor.apply();

                Toast.makeText(getApplicationContext(), R.string.purchasing_successfully_toast, Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                startActivity(intent);
                finish();
            }
            // Acknowledge every purchased subscription that is not acknowledged yet
            for (Purchase purchase : purchases) {
                // countValue becomes 1 under the same purchaseState test as above, so only
                // purchases counted there are acknowledged.
                int countValue = 0;
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    countValue = 1;
                }
                if (countValue == 1) {
                    // acknowledged defaults to true, so a purchase without that field is left
                    // alone.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        // The token key is tried first, then purchaseToken. When both are absent,
                        // optString returns an empty string rather than null, so the isEmpty check
                        // below catches that case instead of this null check.
                        String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgeParams params = new AcknowledgeParams();
                        params.purchaseToken = purchaseToken;
                        // Acknowledge the subscription purchase
                        BillingClientImpl client = billingClient;
                        // The request is sent only when h() returns true, the token is non-empty
                        // and k is set. Each failing check selects a different f_2 result and then
                        // reaches the exception below.
                        if (client.h()) {
                            if (!TextUtils.isEmpty(params.purchaseToken)) {
                                if (client.k) {
                                    // AcknowledgeCallable is run with a 30000 ms limit, that is 30
                                    // seconds, plus a TimeoutRunnable. On a non-null return a subs
                                    // query starts and the loop moves on to the next purchase; on
                                    // null, m() runs and the exception below follows.
                                    if (client.o(new AcknowledgeCallable(client, params), 30000L,
                                            new TimeoutRunnable(null, 0), client.k()) != null) {
                                        // Query the owned subscriptions again
                                        ProductQuery.Builder queryBuilder = new ProductQuery.Builder();
                                        queryBuilder.productType = "subs";
                                        // A new ProductQuerySetupListener for this activity wraps
                                        // each re-query, so every acknowledged purchase starts its
                                        // own query.
                                        billingClient.j(queryBuilder.build(), new SubscriptionPurchasesListener(new ProductQuerySetupListener(this)));
                                        continue;
                                    }
                                    client.m();
                                } else {
                                    BillingResult result = f_2.b;
                                }
                            } else {
                                BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
                                BillingResult result = f_2.g;
                            }
                        } else {
                            BillingResult result = f_2.j;
                        }
                        // No acknowledgement listener is set, so a failed request ends in this exception
                        throw new NullPointerException();
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingClientImpl billingClient = this.billingClient;
        if (billingClient != null) {
            try {
                billingClient.d.a();
                if (billingClient.g != null) {
                    BillingServiceConnection connection = billingClient.g;
                    // The listener and the disconnected flag change together under the
                    // connection's lock, so code that holds that lock sees both changes or
                    // neither.
                    synchronized (connection.lock) {
                        connection.listener = null;
                        connection.disconnected = true;
                    }
                }
                if (billingClient.g != null && billingClient.f != null) {
                    BillingLog.verbose("BillingClient", "Unbinding from service.");
                    // Unbinding happens only when both g and f are set; g is then cleared, so a
                    // later teardown skips this step.
                    billingClient.e.unbindService(billingClient.g);
                    billingClient.g = null;
                }
                billingClient.f = null;
                ExecutorService executorService = billingClient.t;
                if (executorService != null) {
                    // shutdownNow interrupts running tasks and drops queued ones, and the field is
                    // nulled so the executor is not stopped twice.
                    executorService.shutdownNow();
                    billingClient.t = null;
                }
            } catch (Exception e) {
                // Exceptions are logged instead of rethrown, so onDestroy always returns normally.
                BillingLog.warnWithException("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // Field a is set to 3 in every case, even when a step above threw.
                billingClient.a = 3;
            }
        }
    }

}
