// Stand-in for Google Mobile Ads' obfuscated IAppEventListener stub class (app.ads.ph); callers read
// p only to load it.
package app.ads;

public final class ph {
    public static int p;

    private ph() {
    }
}
