// Stand-in for Google Mobile Ads' obfuscated listenable future (app.ads.hw1).
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface hw1<V> extends ListenableFuture<V> {
}
