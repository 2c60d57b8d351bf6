// Stand-in for Play Billing's SkuDetails: the project only names the type (its SKU list is always
// empty), so it carries nothing.
package com.android.billingclient.api;

public final class SkuDetails {

    /**
     * No constructor from JSON here, unlike Play Billing's public SkuDetails(String).
     */
    private SkuDetails() {
    }
}
