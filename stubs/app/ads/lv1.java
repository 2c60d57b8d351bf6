// Stand-in for Google Mobile Ads' obfuscated callback marker interface (app.ads.lv1); the project
// calls none of its members.
package app.ads;

public interface lv1 {
}
