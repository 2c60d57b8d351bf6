// Stand-in for Google Mobile Ads' obfuscated load listener base (app.ads.up).
package app.ads;

public abstract class up {
    public abstract void onLoaded(um result);
}
