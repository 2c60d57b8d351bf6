// Stand-in for Google Mobile Ads' obfuscated result target (app.ads.fc2): no state of its own.
package app.ads;

public final class fc2 {
}
