// Stand-in for Google Mobile Ads' obfuscated ad services object (app.ads.a21): keeps what it was
// built from.
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class a21 {
    public final qj1 request;
    public final n11 result;
    public final y90 defaults;
    public final ScheduledExecutorService scheduler;
    public final c41 listener;

    public a21(qj1 request, n11 result, y90 defaults, ScheduledExecutorService scheduler, c41 listener) {
        this.request = request;
        this.result = result;
        this.defaults = defaults;
        this.scheduler = scheduler;
        this.listener = listener;
    }
}
