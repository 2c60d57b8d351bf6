// Stand-in for Google Mobile Ads' obfuscated event (app.ads.ms): no state of its own.
package app.ads;

public final class ms {
}
