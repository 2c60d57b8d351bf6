// Stand-in for Google Mobile Ads' obfuscated native AdLoader builder (app.ads.to): n2 sets the
// native-ad-loaded listener, o2 the AdListener, c builds the loader.
package app.ads;

import android.os.RemoteException;

public final class to {
    private final xq settings = new xq();

    to(String adUnitId) {
        settings.adUnitId = adUnitId;
    }

    public void n2(u30 nativeListener) throws RemoteException {
        settings.nativeListener = nativeListener;
    }

    public void o2(wm adListener) throws RemoteException {
        settings.adListener = adListener;
    }

    public wq c() throws RemoteException {
        return new wq(settings);
    }
}
