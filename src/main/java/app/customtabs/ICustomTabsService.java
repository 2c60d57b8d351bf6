/*
 * Client side of the Custom Tabs binder interface. Proxy marshals each call into a Parcel tagged
 * with the service descriptor, sends it over the remote IBinder with a transaction code, and reads
 * back an exception marker followed by an int result.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the Custom Tabs service.
 */
public interface ICustomTabsService extends IInterface {

    /**
     * Sends a warm-up request to the service.
     *
     * @return true if the service reported success.
     */
    boolean warmup() throws RemoteException;

    /**
     * Requests a new session for the given callback.
     *
     * @return true if the service reported success.
     */
    boolean newSession(SessionCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {
        /**
         * The static initializer sets this constant to 0.
         */
        public static final int defaultCode;

        static {
            defaultCode = 0;
        }

        /**
         * Wraps a remote IBinder; each call is synchronous, because transact runs with flags 0.
         */
        public static final class Proxy implements ICustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                // Both parcels come from the pool and must be recycled exactly once, which the
                // finally block below ensures even when transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    // The service checks this token against its descriptor before reading
                    // arguments, so it must match exactly.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(0L);
                    remote.transact(2, data, reply, 0);
                    // This rethrows any exception the service recorded, before the result int is
                    // read.
                    reply.readException();
                    // The service encodes the boolean as an int, and any nonzero value means true.
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public final boolean newSession(SessionCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be a SessionCallback.Stub, which is a Binder; any other
                    // implementation fails here with ClassCastException.
                    data.writeStrongBinder((SessionCallback.Stub) callback);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
