// Stand-in for Google Mobile Ads' obfuscated IAppEventListener proxy (app.ads.bp): wraps a binder
// from another process.
package app.ads;

import android.os.IBinder;

public final class bp implements cp {
    private final IBinder remote;

    public bp(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
