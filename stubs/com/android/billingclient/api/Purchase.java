// Stand-in for Play Billing's Purchase: the purchase's JSON (c), as the store sent it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {

    /** The parsed purchase JSON (purchaseToken, productId, purchaseState, acknowledged, ...). */
    public final JSONObject c;

    /**
     * Only the JSON is taken here, unlike Play Billing's Purchase, which also takes the signature.
     */
    Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }
}
