// Stand-in for Play Billing's BillingResult (also named c_2 in the decompiled source): a response
// code (a; 0 is OK) and a debug message (b).
package com.android.billingclient.api;

public final class BillingResult {

    public int a;
    public String b = "";

    public BillingResult() {
    }

    BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
