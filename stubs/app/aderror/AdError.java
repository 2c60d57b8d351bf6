// Stand-in for Google Mobile Ads' AdError as the project names it (app.aderror.AdError): a code,
// b message, c domain; a() gives them as a parcelable bundle.
package app.aderror;

import android.os.Bundle;

public final class AdError {
    public final int a;
    public final String b;
    public final String c;

    public AdError(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt("code", a);
        bundle.putString("message", b);
        bundle.putString("domain", c);
        return bundle;
    }
}
