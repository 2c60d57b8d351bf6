// Stand-in for Google Mobile Ads' obfuscated rewarded loader handle (app.ads.t60): r3 loads one
// rewarded ad and reports to the wrapped callback on the main Looper (adtest.AdSwitches decides
// failures).
package app.ads;

import android.os.RemoteException;

import adtest.AdSwitches;
import i4.k_2;

public final class t60 {
    private final String adUnitId;

    public t60(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void r3(nq request, f70 callback) throws RemoteException {
        boolean fails = AdSwitches.loadFails("google", "rewarded", adUnitId);
        AdSwitches.post(() -> {
            if (fails) {
                callback.a.a(new k_2("No fill."));
            } else {
                callback.a.b(new y4.a_2(adUnitId));
            }
        });
    }
}
