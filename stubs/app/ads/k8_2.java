// Stand-in for Google Mobile Ads' obfuscated chain end (app.ads.k8_2): a failure goes to the
// callback; either way the owner is told the collection ended.
package app.ads;

import com.google.common.util.concurrent.FutureCallback;

public final class k8_2 implements FutureCallback<Object> {
    private final tl0 owner;
    private final zv1 callback;

    public k8_2(tl0 owner, zv1 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        tl0.a(owner);
    }

    @Override
    public void onFailure(Throwable error) {
        callback.onFailure(error);
        tl0.a(owner);
    }
}
