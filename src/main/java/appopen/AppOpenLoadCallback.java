// The app-open helper's load callback (appopen.AppOpenLoadCallback): keeps the loaded ad on its
// ADGOPEN and ends that helper's loading state either way.
package appopen;

import android.util.Log;

import com.lib.master.ads.oads.ADGOPEN;

import i4.k_2;
import k4.a_2;

public final class AppOpenLoadCallback extends a_2.AppOpenAdLoadCallback {
    public final ADGOPEN openAd;
    public final String adUnitId;

    public AppOpenLoadCallback(ADGOPEN openAd, String adUnitId) {
        this.openAd = openAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public void a(k_2 error) {
        // A failure leaves appOpenAd as it was.
        openAd.isLoadingAd = false;
        Log.e("AdsTAG-Google", "App open ad failed to load: " + error.b);
    }

    @Override
    public void b(Object ad) {
        // The ad is stored before the flag is cleared, so anyone who sees isLoadingAd false finds
        // it already there.
        openAd.appOpenAd = (a_2) ad;
        openAd.isLoadingAd = false;
    }
}
