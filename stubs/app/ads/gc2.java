// Stand-in for Google Mobile Ads' obfuscated result (app.ads.gc2): no state of its own.
package app.ads;

public final class gc2 {
}
