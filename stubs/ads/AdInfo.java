// Stand-in for Google Mobile Ads' ad info as AdUtils names it (ads.AdInfo): the unit it was asked
// for (null in the default).
package ads;

public final class AdInfo {
    public final String unitId;

    public AdInfo(String unitId, String adFormat, String packageName) {
        this.unitId = unitId;
    }
}
