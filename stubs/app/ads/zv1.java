// Stand-in for Google Mobile Ads' obfuscated future callback (app.ads.zv1).
package app.ads;

public interface zv1 {
    void onResult(Object value);

    void onFailure(Throwable error);
}
