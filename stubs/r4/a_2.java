// Stand-in for Google Mobile Ads' obfuscated callback runnable (r4.a_2): tells its target callback
// that nothing was collected (a null result).
package r4;

import app.ads.zv1;

public final class a_2 implements Runnable {
    private final zv1 target;

    public a_2(zv1 target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        target.onResult(null);
    }
}
