// Stand-in for Google Mobile Ads' obfuscated chain step (app.ads.sl0): once the previous step has
// settled, waits for its item and reports the item's value to the callback.
package app.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class sl0 implements AsyncFunction<Object, Object> {
    private final tl0 owner;
    private final zv1 callback;
    private final ListenableFuture item;

    public sl0(tl0 owner, zv1 callback, ListenableFuture item) {
        this.owner = owner;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public ListenableFuture<Object> apply(Object previous) {
        return Futures.transform(item, (Function<Object, Object>) value -> {
            callback.onResult(value);
            return value;
        }, owner.a);
    }
}
