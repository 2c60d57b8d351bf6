// Stand-in for Google Mobile Ads' obfuscated ad request holder (app.ads.qj1): no state of its own.
package app.ads;

public final class qj1 {
}
