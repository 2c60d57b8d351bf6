// Stand-in for Google Mobile Ads' obfuscated mediation adapter creator (app.ads.f10): no adapters here.
package app.ads;

public final class f10 {
}
