// Stand-in for Google Mobile Ads' obfuscated event relay (app.ads.c91): a receives the events.
package app.ads;

public final class c91 {
    public final Receiver a;

    public c91(Receiver a) {
        this.a = a;
    }

    public interface Receiver {
        void J1(ms event);
    }
}
