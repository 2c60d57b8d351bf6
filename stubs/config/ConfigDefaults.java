// Stand-in for Google Mobile Ads' config defaults as AdUtils names it (config.ConfigDefaults).
package config;

public final class ConfigDefaults {
    public static final ConfigValue defaultValue = new ConfigValue();

    private ConfigDefaults() {
    }
}
