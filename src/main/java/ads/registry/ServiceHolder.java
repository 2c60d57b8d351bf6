/*
 * Construction throws NullPointerException with message "null reference" when config is null, and
 * instance is volatile so its writes are visible across threads.
 */
package ads.registry;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.e91;

public final class ServiceHolder implements RegistryListener {

    public static volatile ServiceHolder instance;

    public ServiceHolder(e91 config) {
        Objects.requireNonNull(config, "null reference");
        new ConcurrentHashMap<>();
    }
}
