// Stand-in for Play Billing's obfuscated table of ready-made BillingResults (f_2): the results the
// project's billing lines report when a request cannot go ahead.
package com.android.billingclient.api;

public final class f_2 {

    /** The client cannot acknowledge purchases. */
    public static final BillingResult b = new BillingResult(-2, "Client does not support acknowledging purchases.");
    /** The client cannot send extra buy-intent parameters. */
    public static final BillingResult f = new BillingResult(-2, "Client does not support extra params.");
    /** A purchase token is missing. */
    public static final BillingResult g = new BillingResult(5, "Invalid purchase token.");
    /** Success. */
    public static final BillingResult i = new BillingResult(0, "");
    /** The client is not connected (not ready). */
    public static final BillingResult j = new BillingResult(-1, "Service connection is disconnected.");
    /** A request timed out or was cancelled. */
    public static final BillingResult k = new BillingResult(-3, "Timeout communicating with service.");
    /** The client cannot buy subscriptions. */
    public static final BillingResult l = new BillingResult(-2, "Client does not support subscriptions.");
    /** The client cannot buy several items at once. */
    public static final BillingResult m = new BillingResult(-2, "Client does not support multi-item purchases.");
    /** The client cannot send offer tokens. */
    public static final BillingResult n = new BillingResult(-2, "Client does not support offer_id_token.");
    /** The client cannot buy with ProductDetails. */
    public static final BillingResult o = new BillingResult(-2, "Client does not support ProductDetails.");

    private f_2() {
    }
}
