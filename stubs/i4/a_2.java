// Stand-in for Google Mobile Ads' obfuscated AdError (i4.a_2): a code, b message, c domain; a()
// gives them as a parcelable bundle.
package i4;

import android.os.Bundle;

public final class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Bundle a() {
        Bundle parcel = new Bundle();
        parcel.putInt("code", a);
        parcel.putString("message", b);
        parcel.putString("domain", c);
        return parcel;
    }
}
