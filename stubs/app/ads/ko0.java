// Stand-in for Google Mobile Ads' obfuscated context receiver (app.ads.ko0).
package app.ads;

import android.content.Context;

public interface ko0 {
    void r(Context context);
}
