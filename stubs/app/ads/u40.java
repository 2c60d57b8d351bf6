// Stand-in for Google Mobile Ads' obfuscated component builder (app.ads.u40): q the request
// configuration, r the identifier; a() builds a component whose a() yields the request as a map.
package app.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

public class u40 {
    public nn0 q;
    public x4.c0_2 r;

    public Component a() {
        Map<String, Object> request = new HashMap<>();
        request.put("identifier", r.a.p);
        request.put("config", q.a.o);
        request.put("targeting", q.a.p);
        return () -> Futures.immediateFuture(request);
    }

    public interface Component {
        ListenableFuture a();
    }
}
