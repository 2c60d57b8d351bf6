// Stand-in for Google Mobile Ads' obfuscated wrapping component (app.ads.yc0), built from its parts.
package app.ads;

public final class yc0 implements np0 {
    public yc0(Object context, np0 inner, Object first, Object second, cd0 owner, x4.z_2 listener) {
    }
}
