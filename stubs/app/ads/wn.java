// Stand-in for Google Mobile Ads' obfuscated AdLoader builder creator (app.ads.wn): d makes the
// builder (an app.ads.to) for the ad unit.
package app.ads;

import android.content.Context;

public final class wn {
    private final String adUnitId;

    public wn(ao client, Context context, String adUnitId, f10 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new to(adUnitId);
    }
}
