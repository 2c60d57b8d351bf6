// The registry listener interface that ads.registry.ServiceHolder implements; nothing calls its
// members.
package ads.registry;

/**
 * It declares no members, so implementing it adds no methods to ServiceHolder.
 */
public interface RegistryListener {
}
