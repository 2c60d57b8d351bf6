// Stand-in for Google Mobile Ads' obfuscated message fields (app.ads.sk): w() shares them in a new
// message, y sets the value.
package app.ads;

public final class sk {
    public zl value;

    public sk(zl value) {
        this.value = value;
    }

    public rk w() {
        return new rk(this);
    }

    public static void y(sk fields, zl value) {
        fields.value = value;
    }
}
