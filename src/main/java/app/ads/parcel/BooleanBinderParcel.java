/*
 * Carries a boolean and one binder across a Parcel as fields 1 and 2, which
 * BooleanBinderParcelCreator reads back by the same ids.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import t5.g5_2;

public final class BooleanBinderParcel extends h5.a_2 {
    @RecentlyNonNull
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new BooleanBinderParcelCreator();
    public final boolean flag;
    public final IBinder binder;

    @Override // android.os.Parcelable
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The position from g5_2.C is handed back to g5_2.F after the last field, so any new field
        // must be written between these two calls.
        int headerPosition = g5_2.C(parcel, 20293);
        g5_2.n(parcel, 1, this.flag);
        g5_2.r(parcel, 2, this.binder);
        g5_2.F(parcel, headerPosition);
    }

    public BooleanBinderParcel(boolean flag, IBinder iBinder) {
        this.flag = flag;
        this.binder = iBinder;
    }
}
