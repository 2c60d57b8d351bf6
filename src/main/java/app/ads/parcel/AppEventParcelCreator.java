/*
 * Rebuilds an AppEventParcel by walking the parcel's fields up to the end position from h5.b_2.r
 * and matching each id to the ids used in writeToParcel.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppEventParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = h5.b_2.r(parcel);
        boolean flag = false;
        IBinder listenerBinder = null;
        IBinder extraBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so a header whose
            // low half is 2 selects the listener binder.
            char fieldId = (char) header;
            if (fieldId == 1) {
                flag = h5.b_2.k(parcel, header);
            } else if (fieldId == 2) {
                listenerBinder = h5.b_2.m(parcel, header);
            } else if (fieldId != 3) {
                h5.b_2.q(parcel, header);
            } else {
                extraBinder = h5.b_2.m(parcel, header);
            }
        }
        h5.b_2.j(parcel, end);
        return new AppEventParcel(flag, listenerBinder, extraBinder);
    }
}
