// Stand-in for Google Mobile Ads' obfuscated (protobuf-lite style) message builder base
// (app.ads.p52).
package app.ads;

public abstract class p52<M, B extends p52<M, B>> {
    protected p52(M defaultInstance) {
    }
}
