// Stand-in for Google Mobile Ads' obfuscated ad request builder data (app.ads.mq): d holds test
// device ids.
package app.ads;

import java.util.HashSet;

public final class mq {
    public final HashSet<String> d = new HashSet<>();
}
