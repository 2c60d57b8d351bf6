// Stand-in for Google Mobile Ads' obfuscated built ad request (app.ads.nq), made from an mq.
package app.ads;

public final class nq {
    public nq(mq builder) {
    }
}
