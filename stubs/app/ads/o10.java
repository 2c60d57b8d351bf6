// Stand-in for Google Mobile Ads' obfuscated remote ad listener (app.ads.o10): the three failure
// reports.
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface o10 {
    void C3(Bundle error) throws RemoteException;

    void j1(int code, String message) throws RemoteException;

    void D(int code) throws RemoteException;
}
