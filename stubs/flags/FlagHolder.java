// Stand-in for Google Mobile Ads' flag holder as AdUtils names it (flags.FlagHolder): instance holds
// the current flags (none at first; a test may set others); read() gives a copy of them.
package flags;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagHolder {
    public static final AtomicReference<FlagHolder> instance = new AtomicReference<>(new FlagHolder(Collections.emptyMap()));

    private final Map<String, Object> flags;

    public FlagHolder(Map<String, Object> flags) {
        this.flags = new HashMap<>(flags);
    }

    public Map<String, Object> read() {
        return Collections.unmodifiableMap(new HashMap<>(flags));
    }
}
