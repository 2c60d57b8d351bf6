// Stand-in for Google Mobile Ads' obfuscated fluent future (app.ads.vv1): s wraps any listenable
// future.
package app.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class vv1<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements hw1<V> {
    private vv1(ListenableFuture<V> delegate) {
        super(delegate);
    }

    public static <V> vv1<V> s(ListenableFuture<V> future) {
        return future instanceof vv1 ? (vv1<V>) future : new vv1<>(future);
    }
}
