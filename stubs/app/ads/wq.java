// Stand-in for Google Mobile Ads' obfuscated native AdLoader handle (app.ads.wq): N1 loads one
// native ad and reports it to the xq's listeners on the main Looper (adtest.AdSwitches decides
// failures).
package app.ads;

import android.os.RemoteException;

import adimpl.NativeAdImpl;
import adtest.AdSwitches;
import i4.k_2;

public final class wq {
    private final xq settings;

    public wq(xq settings) {
        this.settings = settings;
    }

    public void N1(nq request) throws RemoteException {
        if (settings.adUnitId == null) {
            return;
        }
        boolean fails = AdSwitches.loadFails("google", "native", settings.adUnitId);
        AdSwitches.post(() -> {
            if (fails) {
                if (settings.adListener != null) {
                    settings.adListener.listener.c(new k_2("No fill."));
                }
            } else if (settings.nativeListener != null) {
                settings.nativeListener.listener.populateNativeAd(new NativeAdImpl(settings.adUnitId));
            }
        });
    }
}
