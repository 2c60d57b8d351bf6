// Stand-in for Play services' obfuscated safe-parcel writer (t5.g5_2). Each field starts with an int
// header: the field id in the low 16 bits and its size in the high 16 bits, or 0xFFFF there and the
// size in the next int. C opens an object (returns where its body starts), F closes it, n writes a
// boolean, r an optional binder (nothing for null).
package t5;

import android.os.IBinder;
import android.os.Parcel;

public final class g5_2 {
    private g5_2() {
    }

    public static int C(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void F(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void n(Parcel parcel, int id, boolean value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void r(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = C(parcel, id);
        parcel.writeStrongBinder(binder);
        F(parcel, start);
    }
}
