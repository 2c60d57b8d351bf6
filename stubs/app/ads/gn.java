// Stand-in for Google Mobile Ads' obfuscated targeting extras (app.ads.gn): no state of its own.
package app.ads;

public final class gn {
}
