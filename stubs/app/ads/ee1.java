// Stand-in for Google Mobile Ads' obfuscated signal-request parameters (app.ads.ee1): a the
// identifier, b the executor, c the scheduler, d the request configuration, e the ad unit (e.d its
// id), f the factory of component builders.
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ee1 {
    public final String a;
    public final Executor b;
    public final ScheduledExecutorService c;
    public final Object d;
    public final AdUnit e;
    public final Factory f;

    public ee1(String a, Executor b, ScheduledExecutorService c, Object d, String adUnitId, Factory f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = new AdUnit(adUnitId);
        this.f = f;
    }

    public static final class AdUnit {
        public final String d;

        AdUnit(String d) {
            this.d = d;
        }
    }

    public interface Factory {
        u40 s();
    }
}
