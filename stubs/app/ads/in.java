// Stand-in for Google Mobile Ads' obfuscated value parcel (app.ads.in): no state of its own.
package app.ads;

public final class in {
}
