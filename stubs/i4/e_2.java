// Stand-in for Google Mobile Ads' obfuscated AdLoader (i4.e_2): a converts the request, b is the
// context, c the loader handle that loads (c.N1).
package i4;

import android.content.Context;

import app.ads.fn;
import app.ads.wq;

public final class e_2 {
    public final fn a;
    public final Context b;
    public final wq c;

    public e_2(Context context, wq loader) {
        this.a = fn.a;
        this.b = context;
        this.c = loader;
    }
}
