// Stand-in for Google Mobile Ads' remote ad callback as the project names it (app.ads.AdCallback):
// the three failure reports.
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface AdCallback {
    void onFailedWithError(Bundle error) throws RemoteException;

    void onFailedWithMessage(int code, String message) throws RemoteException;

    void onFailedWithCode(int code) throws RemoteException;
}
