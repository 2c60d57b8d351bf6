// Stand-in for Google Mobile Ads' obfuscated client holder (app.ads.co): f is the shared instance,
// b its creator set.
package app.ads;

public final class co {
    public static final co f = new co();
    public final ao b = new ao();
}
