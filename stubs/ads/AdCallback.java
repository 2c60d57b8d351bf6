// Stand-in for Google Mobile Ads' ad callback interface as AdUtils names it (ads.AdCallback).
package ads;

public interface AdCallback {
    void onError(Throwable error);

    void onAdFailed(AdFailure failure);
}
