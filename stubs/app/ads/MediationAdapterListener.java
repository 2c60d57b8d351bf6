// Stand-in for Google Mobile Ads' mediation adapter listener as the project names it
// (app.ads.MediationAdapterListener); the project calls none of its members.
package app.ads;

public interface MediationAdapterListener {
}
