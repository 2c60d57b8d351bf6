// Stand-in for Google Mobile Ads' obfuscated load result holder (app.ads.n11): no state of its own.
package app.ads;

public final class n11 {
}
