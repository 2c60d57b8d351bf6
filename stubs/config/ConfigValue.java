// Stand-in for Google Mobile Ads' config value as AdUtils names it (config.ConfigValue): no state
// of its own.
package config;

public final class ConfigValue {
}
