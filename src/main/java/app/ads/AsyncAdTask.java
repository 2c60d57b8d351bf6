/*
 * One class serves several callback interfaces, and a single target object is read in a different
 * way by each interface method. a bridges a finished a6.h_2 task into a SettableFuture. accept
 * picks what to do from kind. createRequest builds an ad request that has a timeout and a
 * fallback. configure writes a value into a copy of a builder's request. toString gives a
 * bracketed form only for kind 8, whose target is a String.
 */
package app.ads;

import android.content.Context;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class AsyncAdTask implements da0, gq0, sj, oh1, lv1, a6.d_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void a(a6.h_2 task) {
        SettableFuture future = (SettableFuture) this.target;
        if (task.i()) {
            future.cancel(false);
        } else if (task.k()) {
            future.set(task.h());
        } else {
            Exception exception = task.g();
            if (exception != null) {
                future.setException(exception);
            } else {
                throw new IllegalStateException();
            }
        }
    }

    public AsyncAdTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The meaning of the argument and of the target depends on the kind.
    @Override
    public final void accept(Object value) {
        // Kind 0 ignores the argument. Kinds 2 and 4, and any value not tested here, fall through
        // to the last branch, which needs an nl1 target and an am1 argument.
        int kind = this.kind;
        if (kind == 0) {
            r4.b1_2.a("Releasing engine reference.");
            ((c00) this.target).s.j();
            return;
        }
        if (kind == 1) {
            ((ko0) value).r((Context) this.target);
        } else if (kind == 3) {
            ((jo) value).H(((um) this.target).o);
        } else if (kind == 5) {
            ((aq) value).y2((in) this.target);
        } else {
            nl1 pending = (nl1) this.target;
            am1 receiver = (am1) value;
            receiver.b((wl1) pending.o, pending.p);
        }
    }

    @Override
    public final ListenableFuture createRequest() {
        FluentFuture source;
        ee1 params = (ee1) this.target;
        String identifier = params.a;
        or<Boolean> flag = zr.P4;
        do_ config = do_.d;
        if (config.c.a(flag).booleanValue()) {
            identifier = "UNKNOWN";
        }
        u40 builder = params.f.s();
        s.c_2 requestConfig = new s.c_2(2);
        requestConfig.o = params.d;
        pj1 targeting = new pj1();
        targeting.c = "adUnitId";
        targeting.a = params.e.d;
        targeting.b = new gn();
        requestConfig.p = targeting.a();
        builder.q = new nn0(requestConfig);
        y7.d_2 identifierHolder = new y7.d_2(2);
        identifierHolder.p = identifier;
        builder.r = new x4.c0_2(identifierHolder);
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        source = FluentFuture.from(builder.a().a());
        // The source future is cut off after zr.Q4 milliseconds, using params.c as the scheduler.
        // Its value is then mapped by be1.a. Any Exception, including the TimeoutException from
        // the time limit, is turned into a result by ce1.a. Both steps run on params.b.
        return Futures.catching(Futures.transform(Futures.withTimeout(source, config.c.a(zr.Q4).longValue(), TimeUnit.MILLISECONDS, params.c), be1.a, params.b), Exception.class, ce1.a, params.b);
    }

    @Override
    public final void configure(xk builder) {
        zl value = (zl) this.target;
        rk request = builder.p.w().r();
        if (request.q) {
            request.l();
            request.q = false;
        }
        sk.y(request.p, value);
        builder.p(request);
    }

    public final String toString() {
        // Only kind 8 keeps a String target. For example, target "id" is printed as "<id>".
        if (this.kind != 8) {
            return super.toString();
        }
        return "<" + ((String) this.target) + ">";
    }
}
