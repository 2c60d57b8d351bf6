// Stand-in for Google Mobile Ads' obfuscated callback marker interface (app.ads.oh1); the project
// calls none of its members.
package app.ads;

public interface oh1 {
}
