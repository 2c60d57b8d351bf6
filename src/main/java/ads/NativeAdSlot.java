package ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.co;
import app.ads.f10;
import app.ads.mq;
import app.ads.nq;
import app.ads.to;
import app.ads.u30;
import app.ads.wm;
import app.ads.wn;

import app.billing.PurchaseCallbacks;

import nativeads.NativeAd;

/**
 * Where a Google native ad goes: PurchaseCallbacks.populateNativeAd inflates layoutId into
 * container and keeps the ad in currentAd (destroying the one before). Every Google native loader
 * is one of these, since it hands itself to PurchaseCallbacks.
 */
public class NativeAdSlot {
    public NativeAd currentAd = null;
    public Context context;
    public FrameLayout container;
    public int layoutId;

    /** Loads one Google native ad for adUnitId into this slot; adListener hears a failed load. */
    public final void loadGoogleNativeAd(String adUnitId, i4.c_2 adListener) {
        // context must already be set, since the loader is built from it. The subclasses assign
        // their fields before calling this.
        try {
            to loaderBuilder = (to) new wn(co.f.b, context, adUnitId, new f10()).d(context, false);
            loaderBuilder.n2(new u30(new PurchaseCallbacks(this)));
            loaderBuilder.o2(new wm(adListener));
            i4.e_2 adLoader = new i4.e_2(context, loaderBuilder.c());
            adLoader.c.N1(adLoader.a.a(adLoader.b, new nq(new mq())));
        } catch (android.os.RemoteException e) {
            r4.b1_2.h("Failed to load ad.", e);
        }
    }
}
