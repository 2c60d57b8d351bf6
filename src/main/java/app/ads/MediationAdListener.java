/*
 * Two untyped references change roles with the callback that is invoked. f logs a mediation
 * failure and forwards it. create wraps what an inner cp0 produces. execute delivers an event to a
 * listener. onSignals runs a list of futures one after another, then reports to a callback. The
 * constructors differ only in which argument is stored as target and which as source.
 */
package app.ads;

import android.os.RemoteException;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class MediationAdListener implements t4.c_2, cp0, zv1, ml1, j71 {
    public final Object target;
    public final Object source;

    public MediationAdListener(Object source, Object target) {
        this.target = target;
        this.source = source;
    }

    @Override
    public final void f(app.aderror.AdError adError) {
        try {
            c20 adapter = (c20) this.source;
            String adapterName = adapter.o.getClass().getCanonicalName();
            int code = adError.a;
            String message = adError.b;
            String domain = adError.c;
            // The constant 87 is the fixed text (43 + 17 + 16 = 76 characters) plus 11 characters
            // for the longest int, "-2147483648".
            StringBuilder logText = new StringBuilder(String.valueOf(adapterName).length() + 87 + String.valueOf(message).length() + String.valueOf(domain).length());
            logText.append(adapterName);
            logText.append("failed to loaded mediation ad: ErrorCode = ");
            logText.append(code);
            logText.append(". ErrorMessage = ");
            logText.append(message);
            logText.append(". ErrorDomain = ");
            logText.append(domain);
            r4.b1_2.e(logText.toString());
            o10 callback = (o10) this.target;
            callback.C3(adError.a());
            callback.j1(adError.a, adError.b);
            callback.D(adError.a);
        } catch (RemoteException e) {
            r4.b1_2.h("", e);
        }
    }

    @Override
    public final np0 create() {
        cd0 owner = (cd0) this.target;
        cp0 inner = (cp0) this.source;
        return new yc0(owner.q, inner.create(), owner.D, owner.E, owner, new x4.z_2(owner, 2));
    }

    public MediationAdListener(Object target, Object source, androidx.activity.result.e_2 marker) {
        this.target = target;
        this.source = source;
    }

    @Override
    public final void execute() {
        c91 listener = (c91) this.target;
        ms event = (ms) this.source;
        listener.a.J1(event);
    }

    public MediationAdListener(fc2 target, String source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onResult(Object value) {
        gc2 result = (gc2) value;
    }

    @Override
    public final void onFailure(Throwable error) {
        ((zv1) this.target).onFailure(error);
        tl0.a((tl0) this.source);
    }

    @Override
    public final void onSignals(Object value) {
        rl0 signals = (rl0) value;
        tl0 owner = (tl0) this.source;
        List list = signals.a;
        zv1 callback = (zv1) this.target;
        // A null or empty list skips the chaining and runs r4.a_2 for the callback on the owner's
        // executor.
        if (list == null || list.isEmpty()) {
            owner.a.execute(new r4.a_2(callback, 3));
        } else {
            // Chain the futures so that each one runs after the previous one has settled.
            ListenableFuture chain = Futures.immediateFuture(null);
            for (ListenableFuture item : (List<ListenableFuture>) list) {
                // Each step first passes any failure so far to x4.s_2, then uses sl0 to start the
                // next item. All steps run on owner.a.
                chain = Futures.transformAsync(Futures.catching(chain, Throwable.class, new x4.s_2(callback, 1), owner.a), new sl0(owner, callback, item), owner.a);
            }
            // k8_2 gets only the outcome of the last step, after every item has been chained.
            Futures.addCallback(chain, new k8_2(owner, callback), owner.a);
        }
    }
}
