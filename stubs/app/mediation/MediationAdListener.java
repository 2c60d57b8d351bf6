// Stand-in for Google Mobile Ads' mediation load listener as the project names it
// (app.mediation.MediationAdListener).
package app.mediation;

import app.aderror.AdError;

public interface MediationAdListener {
    void onAdFailedToLoad(AdError adError);
}
