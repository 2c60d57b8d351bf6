/*
 * Holds a boolean and two binders and writes them to a Parcel as fields 1, 2 and 3.
 * AppEventParcelCreator reads the same ids back into the constructor, which turns the second
 * binder into a cp listener.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.ads.bp;
import app.ads.cp;
import app.ads.ph;

import t5.g5_2;

@Deprecated
public final class AppEventParcel extends h5.a_2 {
    @RecentlyNonNull
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public final boolean flag;
    public final cp listener;
    public final IBinder extraBinder;

    @Override // android.os.Parcelable
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int headerPosition = g5_2.C(parcel, 20293);
        g5_2.n(parcel, 1, this.flag);
        cp eventListener = this.listener;
        // A null listener is written as a null binder, and the constructor turns that back into a
        // null listener.
        g5_2.r(parcel, 2, eventListener == null ? null : eventListener.asBinder());
        g5_2.r(parcel, 3, this.extraBinder);
        g5_2.F(parcel, headerPosition);
    }

    public AppEventParcel(boolean flag, IBinder listenerBinder, IBinder extraBinder) {
        this.flag = flag;
        cp eventListener = null;
        if (listenerBinder != null) {
            int unused = ph.p;
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // In the same process queryLocalInterface can return the listener object itself, which
            // is used directly; any other binder is wrapped in a new bp.
            eventListener = queryLocalInterface instanceof cp ? (cp) queryLocalInterface : new bp(listenerBinder);
        }
        this.listener = eventListener;
        this.extraBinder = extraBinder;
    }
}
