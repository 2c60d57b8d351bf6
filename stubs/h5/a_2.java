// Stand-in for Play services' obfuscated AbstractSafeParcelable (h5.a_2): a Parcelable without
// special contents.
package h5;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
