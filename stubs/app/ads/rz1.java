// Stand-in for Google Mobile Ads' obfuscated future helpers (app.ads.rz1), over Guava's Futures:
// u immediate, y timeout, w transform, r/s catching, x chained transform, B callback.
package app.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class rz1 {
    public static hw1 u(Object value) {
        return vv1.s(Futures.immediateFuture(value));
    }

    public static hw1 y(hw1 future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return vv1.s(Futures.withTimeout(future, time, unit, scheduler));
    }

    public static hw1 w(hw1 future, Function function, Executor executor) {
        return vv1.s(Futures.transform(future, function, executor));
    }

    public static hw1 r(hw1 future, Class type, Function fallback, Executor executor) {
        return vv1.s(Futures.catching(future, type, fallback, executor));
    }

    public static hw1 s(hw1 future, Class type, Function fallback, Executor executor) {
        return r(future, type, fallback, executor);
    }

    public static hw1 x(hw1 future, AsyncFunction function, Executor executor) {
        return vv1.s(Futures.transformAsync(future, function, executor));
    }

    public static void B(hw1 future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
