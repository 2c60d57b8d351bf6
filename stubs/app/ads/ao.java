// Stand-in for Google Mobile Ads' obfuscated client-side creator set (app.ads.ao), reached as co.f.b.
package app.ads;

public final class ao {
}
