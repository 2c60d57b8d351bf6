// Stand-in for Google Mobile Ads' obfuscated FullScreenContentCallback (androidx.fragment.app.r_2):
// g dismissed, h failed to show, i impression, j shown. Each does nothing unless overridden.
package androidx.fragment.app;

public abstract class r_2 {
    public void g() {
    }

    public void h() {
    }

    public void i() {
    }

    public void j() {
    }
}
