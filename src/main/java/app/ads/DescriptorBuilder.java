/*
 * Builds d12 values through p52. Both constructors start from d12.x(), and the Futures argument is
 * ignored.
 */
package app.ads;

import com.google.common.util.concurrent.Futures;

public final class DescriptorBuilder extends p52<d12, DescriptorBuilder> {
    public DescriptorBuilder() {
        super(d12.x());
    }

    public DescriptorBuilder(Futures tag) {
        super(d12.x());
    }
}
