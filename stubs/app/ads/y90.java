// Stand-in for Google Mobile Ads' obfuscated default settings (app.ads.y90): no state of its own.
package app.ads;

public final class y90 {
}
