// Stand-in for Google Mobile Ads' obfuscated request converter (app.ads.fn): a is the shared
// instance; a(context, request) gives the request as the loader takes it (here the same request).
package app.ads;

import android.content.Context;

public final class fn {
    public static final fn a = new fn();

    public nq a(Context context, nq request) {
        return request;
    }
}
