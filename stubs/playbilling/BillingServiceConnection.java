// Stand-in for Play Billing's service connection: it holds the setup listener. The stand-in client
// binds no service, so the system never calls it; a disconnect would tell the listener unless the
// connection was ended first.
package playbilling;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {

    public final Object lock = new Object();
    public BillingListener listener;
    public boolean disconnected;

    public BillingServiceConnection(BillingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BillingListener current;
        synchronized (lock) {
            current = disconnected ? null : listener;
        }
        if (current != null) {
            current.onBillingServiceDisconnected();
        }
    }
}
