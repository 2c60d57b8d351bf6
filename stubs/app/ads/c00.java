// Stand-in for Google Mobile Ads' obfuscated engine holder (app.ads.c00): s counts the references
// held on the engine; j() releases one.
package app.ads;

public final class c00 {
    public final Reference s;

    public c00(int references) {
        this.s = new Reference(references);
    }

    public static final class Reference {
        public int count;

        Reference(int count) {
            this.count = count;
        }

        public void j() {
            if (count > 0) {
                count--;
            }
        }
    }
}
