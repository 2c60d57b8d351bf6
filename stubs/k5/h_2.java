// Stand-in for Play services' obfuscated PlatformVersion check (k5.h_2): a() is true from Android O
// (API 26), where instant-app look-ups exist.
package k5;

import android.os.Build;

public final class h_2 {
    private h_2() {
    }

    public static boolean a() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
