// Stand-in for Google Mobile Ads' obfuscated event listener (app.ads.c41): no state of its own.
package app.ads;

public final class c41 {
}
