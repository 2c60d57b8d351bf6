// Stand-in for Google Mobile Ads' obfuscated event (app.ads.wl1): no state of its own.
package app.ads;

public final class wl1 {
}
