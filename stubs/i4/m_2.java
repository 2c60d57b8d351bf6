// Stand-in for Google Mobile Ads' obfuscated MobileAds (i4.m_2): initialize reports completion at once.
package i4;

import android.content.Context;

public final class m_2 {
    private m_2() {
    }

    /** MobileAds.initialize: nothing to set up here, so the listener hears completion right away. */
    public static void a(Context context, o4.c_2 listener) {
        if (listener != null) {
            listener.a();
        }
    }
}
