/*
 * Reads BooleanBinderParcel fields until the end position from h5.b_2.r, taking id 1 as the flag
 * and id 2 as the binder.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanBinderParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BooleanBinderParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        int end = h5.b_2.r(parcel);
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header are compared as the id. Any other id goes to
            // h5.b_2.q, and a missing field stays false or null.
            char fieldId = (char) header;
            if (fieldId == 1) {
                flag = h5.b_2.k(parcel, header);
            } else if (fieldId != 2) {
                h5.b_2.q(parcel, header);
            } else {
                iBinder = h5.b_2.m(parcel, header);
            }
        }
        h5.b_2.j(parcel, end);
        return new BooleanBinderParcel(flag, iBinder);
    }
}
