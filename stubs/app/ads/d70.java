// Stand-in for Google Mobile Ads' obfuscated rewarded ad loader (app.ads.d70): a is the loader
// handle, b the context.
package app.ads;

import android.content.Context;

public final class d70 {
    public final t60 a;
    public final Context b;

    public d70(Context context, String adUnitId) {
        this.b = context;
        this.a = new t60(adUnitId);
    }
}
