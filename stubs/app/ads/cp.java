// Stand-in for Google Mobile Ads' obfuscated IAppEventListener binder interface (app.ads.cp).
package app.ads;

import android.os.IInterface;

public interface cp extends IInterface {
}
