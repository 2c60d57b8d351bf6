// Stand-in for Google Mobile Ads' obfuscated settable future (app.ads.ow1): m sets the value, n the
// failure.
package app.ads;

import com.google.common.util.concurrent.AbstractFuture;

public class ow1 extends AbstractFuture<Object> implements hw1<Object> {
    public boolean m(Object value) {
        return set(value);
    }

    public boolean n(Throwable failure) {
        return setException(failure);
    }
}
