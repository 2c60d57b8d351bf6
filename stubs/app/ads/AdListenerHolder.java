// Stand-in for Google Mobile Ads' ad listener holder as the project names it
// (app.ads.AdListenerHolder); the project calls none of its members.
package app.ads;

public interface AdListenerHolder {
}
