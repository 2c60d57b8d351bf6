// Stand-in for the registry listener interface that ads.registry.ServiceHolder implements (missing
// from the first commit); the project calls none of its members.
package ads.registry;

public interface RegistryListener {
}
