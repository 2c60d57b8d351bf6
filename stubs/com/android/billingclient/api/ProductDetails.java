// Stand-in for Play Billing's ProductDetails (also named d_2 in the decompiled source), with its
// SubscriptionOfferDetails (d_2.d_3), the pricing phases list and PricingPhase (d_2.b_2). The
// stand-in BillingClientImpl builds these from the queried product.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {

    /** The app's package name the product belongs to. */
    private final String packageName;
    /** Product id. */
    public final String c;
    /** Product type: "subs" or "inapp". */
    public final String d;
    /** Title shown to the user. */
    public final String e;
    /** Details token sent with a purchase (never null). */
    public final String f;
    /** Serialized document id, may be null. */
    public final String g;
    /** Subscription offers ("subs" products only; empty otherwise). */
    public final List<SubscriptionOfferDetails> h;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    ProductDetails(String packageName, String productId, String productType, String title,
                   String detailsToken, List<SubscriptionOfferDetails> offers,
                   OneTimePurchaseOfferDetails oneTimeOffer) {
        this.packageName = packageName;
        this.c = productId;
        this.d = productType;
        this.e = title;
        this.f = detailsToken;
        this.g = null;
        this.h = offers;
        this.oneTimeOffer = oneTimeOffer;
    }

    /** The one-time purchase offer, or null for a subscription. */
    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    /** The package name the product belongs to. */
    public String b() {
        return packageName;
    }

    /** The offer of a one-time product. */
    public static final class OneTimePurchaseOfferDetails {
        /** Offer token. */
        public final String a;

        OneTimePurchaseOfferDetails(String offerToken) {
            this.a = offerToken;
        }
    }

    /** One subscription offer (a base plan or an offer on it). */
    public static final class SubscriptionOfferDetails {
        /** Offer token to buy this offer with. */
        public final String a;
        /** The offer's pricing phases. */
        public final PricingPhases b;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.a = offerToken;
            this.b = pricingPhases;
        }
    }

    /** The pricing phases of an offer, in order. */
    public static final class PricingPhases {
        public final List<PricingPhase> a;

        PricingPhases(List<PricingPhase> phases) {
            this.a = phases;
        }
    }

    /** One pricing phase. */
    public static final class PricingPhase {
        /** Formatted price, e.g. "$1.99". */
        public final String a;

        PricingPhase(String formattedPrice) {
            this.a = formattedPrice;
        }
    }
}
