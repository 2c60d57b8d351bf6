// Stand-in for Play Billing's BillingFlowParams: the parameters of one purchase flow, which the
// project fills field by field.
package com.android.billingclient.api;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class BillingFlowParams {

    /** Whether the products carry a package name. */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Obfuscated profile id. */
    public String c;
    /** Subscription update (replacement) parameters. */
    public SubscriptionUpdateParams d;
    /** The products to buy. */
    public ImmutableList e;
    /** SKU details (old API). */
    public ArrayList f;
    /** Whether the offer is personalized. */
    public boolean g;

    /**
     * Nothing is checked here; the real builder throws when no product is given.
     */
    public BillingFlowParams() {
    }

    public static final class ProductDetailsParams {
        /** The product. */
        public final ProductDetails a;
        /** The offer token to buy it with. */
        public final String b;

        public ProductDetailsParams(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;

            public Builder() {
            }
        }
    }

    public static final class SubscriptionUpdateParams {
        /** Old purchase token. */
        public String a;
        /** Original external transaction id. */
        public String b;
        /** Replacement mode (0: none). */
        public int c;

        public SubscriptionUpdateParams() {
        }
    }
}
