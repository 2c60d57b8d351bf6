// Stand-in for the app-open ad helper com.lib.master.ads.oads.ADGOPEN: keeps one loaded Google
// app-open ad (appOpenAd) for the application and loads another through AppOpenLoadCallback.
package com.lib.master.ads.oads;

import android.app.Application;

import appopen.AppOpenLoadCallback;
import i4.f_2;
import k4.a_2;

public final class ADGOPEN {
    /** True from the moment an app-open ad is shown until it is dismissed or fails to show. */
    public static boolean isShowingAd = false;

    public final Application application;
    public a_2 appOpenAd;
    public a_2.AppOpenAdLoadCallback loadCallback;
    public boolean isLoadingAd;

    public ADGOPEN(Application application) {
        this.application = application;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /** Starts a load for adUnitId unless one is running or an ad is already held. */
    public void loadAd(String adUnitId) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        loadCallback = new AppOpenLoadCallback(this, adUnitId);
        a_2.a(application, adUnitId, new f_2(new f_2.a_2()), loadCallback);
    }
}
