// Stand-in for Google Mobile Ads' obfuscated copy-on-write message (app.ads.rk): p its fields, q
// true while p is shared; l() takes a private copy; r() gives another message sharing p.
package app.ads;

public final class rk {
    public sk p;
    public boolean q;

    public rk(sk p) {
        this.p = p;
        this.q = true;
    }

    public rk r() {
        return new rk(p);
    }

    public void l() {
        p = new sk(p.value);
    }
}
