// Stand-in for Google Mobile Ads' obfuscated request source interface (app.ads.gq0).
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface gq0 {
    ListenableFuture createRequest();
}
