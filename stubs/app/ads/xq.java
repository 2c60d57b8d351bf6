// Stand-in for Google Mobile Ads' obfuscated native loader settings (app.ads.xq): the ad unit and
// the listeners a loader reports to. A new xq() has none, so a loader built on it reports nothing.
package app.ads;

public final class xq {
    public String adUnitId;
    public u30 nativeListener;
    public wm adListener;
}
