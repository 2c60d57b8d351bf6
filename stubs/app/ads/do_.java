// Stand-in for Google Mobile Ads' obfuscated client config (app.ads.do_): d is the instance, c.a
// reads a flag's current value.
package app.ads;

public final class do_ {
    public static final do_ d = new do_();
    public final Flags c = new Flags();

    private do_() {
    }

    public static final class Flags {
        public <T> T a(or<T> flag) {
            return flag.value;
        }
    }
}
