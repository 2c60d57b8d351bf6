// Stand-in for Google Mobile Ads' obfuscated message builder (app.ads.xk): p the current fields;
// p(message) takes that message's fields.
package app.ads;

public final class xk {
    public sk p;

    public xk(sk p) {
        this.p = p;
    }

    public void p(rk message) {
        this.p = message.p;
    }
}
