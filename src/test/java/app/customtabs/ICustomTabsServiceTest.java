/*
 * Drives the Custom Tabs service proxy against an in-process Binder. The Binder checks the
 * interface token, records each transaction code with its argument, and replies with no exception
 * and a result int. Warmup is expected to send code 2 with a long of 0, and newSession code 3 with
 * the callback itself.
 */
package app.customtabs;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICustomTabsServiceTest {
    @Test
    public void proxySendsWarmupAndNewSession() throws Exception {
        List<Object> seen = new ArrayList<>();
        Binder service = new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                seen.add(code);
                seen.add(code == 2 ? data.readLong() : data.readStrongBinder());
                reply.writeNoException();
                // Code 2 answers 1 and every other code answers 0, which is why warmup reads true
                // and newSession reads false.
                reply.writeInt(code == 2 ? 1 : 0);
                return true;
            }
        };
        ICustomTabsService.Stub.Proxy proxy = new ICustomTabsService.Stub.Proxy(service);
        SessionCallback.Stub callback = new SessionCallback.Stub() { };
        assertTrue(proxy.warmup());
        assertFalse(proxy.newSession(callback));
        assertEquals(List.of(2, 0L, 3, callback), seen);
        // A lambda callback is not a SessionCallback.Stub, and the proxy is expected to reject it
        // with a ClassCastException.
        assertThrows(ClassCastException.class, () -> proxy.newSession(() -> null));
    }
}
