// Stand-in for Google Mobile Ads' obfuscated signal list (app.ads.rl0): a the signal futures.
package app.ads;

import java.util.List;

public final class rl0 {
    public final List a;

    public rl0(List a) {
        this.a = a;
    }
}
