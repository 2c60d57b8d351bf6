/*
 * Logs error.b from c and fixed messages from d and z under one tag, and starts no other load, so
 * a Google failure ends here.
 */
package app.ads2;

import android.util.Log;

public final class GoogleAdLogListener extends i4.c_2 {
    @Override // i4.c_2
    public final void c(i4.k_2 error) {
        Log.e("AdsTAG-Google", error.b);
    }

    @Override // i4.c_2
    public final void d() {
        Log.e("AdsTAG-Google", "Native ad impression logged!");
    }

    @Override // i4.c_2
    public final void z() {
        Log.e("AdsTAG-Google", "Native ad clicked!");
    }
}
