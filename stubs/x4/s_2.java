// Stand-in for Google Mobile Ads' obfuscated failure router (x4.s_2): hands a failure to its target
// callback and lets the chain go on with null.
package x4;

import app.ads.zv1;

import com.google.common.base.Function;

public final class s_2 implements Function<Throwable, Object> {
    private final zv1 target;

    public s_2(zv1 target, int kind) {
        this.target = target;
    }

    @Override
    public Object apply(Throwable failure) {
        target.onFailure(failure);
        return null;
    }
}
