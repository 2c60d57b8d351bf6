// Stand-in for Google Mobile Ads' obfuscated ad services object (app.ads.a21).
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class a21 {
    public a21(qj1 request, n11 result, y90 defaults, ScheduledExecutorService scheduler, c41 listener) {
    }
}
