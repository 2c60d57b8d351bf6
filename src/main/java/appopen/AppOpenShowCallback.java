// The app-open helper's show callback (appopen.AppOpenShowCallback): marks the ad as showing, and
// when it is dismissed or fails to show, drops the used ad, clears ADGOPEN.isShowingAd and loads a
// fresh one for the same ad unit.
package appopen;

import androidx.fragment.app.r_2;

import com.lib.master.ads.oads.ADGOPEN;

public final class AppOpenShowCallback extends r_2 {
    public final ADGOPEN openAd;
    public final String adUnitId;

    public AppOpenShowCallback(ADGOPEN openAd, String adUnitId) {
        this.openAd = openAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public void j() {
        // isShowingAd is static and shared by every ADGOPEN.
        ADGOPEN.isShowingAd = true;
    }

    @Override
    public void g() {
        reload();
    }

    @Override
    public void h() {
        reload();
    }

    /**
     * Dismissal and show failure both end here. The used ad is dropped before loadAd so it is not
     * shown again.
     */
    private void reload() {
        openAd.appOpenAd = null;
        ADGOPEN.isShowingAd = false;
        openAd.loadAd(adUnitId);
    }
}
