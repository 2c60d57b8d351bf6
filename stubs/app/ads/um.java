// Stand-in for Google Mobile Ads' obfuscated load result (app.ads.um): o is the loaded ad.
package app.ads;

public final class um {
    public final Object o;

    public um(Object o) {
        this.o = o;
    }
}
