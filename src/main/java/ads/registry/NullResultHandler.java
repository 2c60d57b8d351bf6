/*
 * Stateless singleton; every call to a throws NullPointerException, either from requireNonNull or
 * from throw null.
 */
package ads.registry;

import java.util.Objects;

public final class NullResultHandler implements q7.b_2 {

    public static final NullResultHandler INSTANCE = new NullResultHandler();

    @Override
    public final void a(q7.a_2 result) {
        Objects.requireNonNull(result);
        throw null;
    }
}
