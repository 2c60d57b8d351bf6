/*
 * Builds a new a21 on each get call. The request and result providers are cast to rn0 and o11 and
 * asked for their values. The shared defaults come from z90.a, and the scheduler and listener
 * providers supply the last two constructor arguments.
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServicesFactory implements t92 {
    public final ba2<qj1> requestProvider;
    public final ba2<n11> resultProvider;
    public final ba2<ScheduledExecutorService> schedulerProvider;
    public final ba2<c41> listenerProvider;

    public AdServicesFactory(ba2 requestProvider, ba2 resultProvider, ba2 schedulerProvider, ba2 listenerProvider) {
        this.requestProvider = requestProvider;
        this.resultProvider = resultProvider;
        this.schedulerProvider = schedulerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        qj1 request = ((rn0) this.requestProvider).b();
        n11 result = ((o11) this.resultProvider).a();
        y90 defaults = z90.a;
        // Throws NullPointerException before any a21 is built if the static defaults in z90.a are
        // null.
        Objects.requireNonNull(defaults);
        return new a21(request, result, defaults, this.schedulerProvider.get(), this.listenerProvider.get());
    }
}
