// Stand-in for an obfuscated media seek map interface (app.ads.z_2), as bundled in Google Mobile Ads.
package app.ads;

public interface z_2 {
    el2 getSeekPoints(long timeUs);

    long getDataEndPosition();

    long getDurationUs();

    long getTimeUs(long position);

    boolean isSeekable();
}
