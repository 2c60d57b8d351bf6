// Stand-in for Google Mobile Ads' mediation adapter as the project names it
// (app.mediation.MediationAdapter); the project calls none of its members.
package app.mediation;

public interface MediationAdapter {
}
