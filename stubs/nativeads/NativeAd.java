// Stand-in for Google Mobile Ads' NativeAd (nativeads.NativeAd, also seen as w4.b_2) and its
// OnNativeAdLoadedListener.
package nativeads;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract i4.l_2 getMediaContent();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void populateNativeAd(NativeAd nativeAd);
    }
}
