// Stand-in for Google Mobile Ads' ad factory interface as AdUtils names it (ads.AdFactory).
package ads;

public interface AdFactory {
    AdOutput createAd(int adCount, int adIndex);

    void destroyAd(Object ad);

    void onDestroy();
}
