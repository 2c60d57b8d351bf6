// Stand-in for Google Mobile Ads' obfuscated targeting builder (app.ads.pj1): a() maps key c to
// value a.
package app.ads;

import java.util.Collections;
import java.util.Map;

public final class pj1 {
    public String a;
    public gn b;
    public String c;

    public Map<String, String> a() {
        return Collections.singletonMap(c, a);
    }
}
