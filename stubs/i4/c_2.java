// Stand-in for Google Mobile Ads' obfuscated AdListener (i4.c_2): c failed to load, d impression,
// z clicked. Each does nothing unless overridden.
package i4;

public abstract class c_2 {
    public void c(k_2 error) {
    }

    public void d() {
    }

    public void z() {
    }
}
