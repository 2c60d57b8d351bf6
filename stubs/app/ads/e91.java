// Stand-in for Google Mobile Ads' obfuscated registry config (app.ads.e91): no state of its own.
package app.ads;

public final class e91 {
}
