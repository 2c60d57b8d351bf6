// Stand-in for Google Mobile Ads' obfuscated ad component (app.ads.np0); the project calls none of
// its members.
package app.ads;

public interface np0 {
}
