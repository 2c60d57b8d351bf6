// The Custom Tabs session callback binder interface: Stub is the local binder a client hands to
// newSession.
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SessionCallback extends IInterface {

    abstract class Stub extends Binder implements SessionCallback {
        @Override
        public IBinder asBinder() {
            // The stub is its own binder, so the same object serves both roles.
            return this;
        }
    }
}
