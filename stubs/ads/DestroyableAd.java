// Stand-in for Google Mobile Ads' destroyable ad interface as AdUtils names it (ads.DestroyableAd).
package ads;

public interface DestroyableAd {
    void destroy();
}
