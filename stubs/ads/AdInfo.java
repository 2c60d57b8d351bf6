// Stand-in for Google Mobile Ads' ad info as AdUtils names it (ads.AdInfo): the unit, format and
// package it was asked for (all null in the default).
package ads;

public final class AdInfo {
    public final String unitId;
    public final String adFormat;
    public final String packageName;

    public AdInfo(String unitId, String adFormat, String packageName) {
        this.unitId = unitId;
        this.adFormat = adFormat;
        this.packageName = packageName;
    }
}
