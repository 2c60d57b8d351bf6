// Stand-in for Google Mobile Ads' obfuscated signal collector (app.ads.tl0): a its executor;
// a(owner) tells it one collection ended (counted in finished).
package app.ads;

import java.util.concurrent.Executor;

public final class tl0 {
    public final Executor a;
    public int finished;

    public tl0(Executor a) {
        this.a = a;
    }

    public static void a(tl0 owner) {
        owner.finished++;
    }
}
