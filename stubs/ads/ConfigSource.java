// Stand-in for Google Mobile Ads' config source interface as AdUtils names it (ads.ConfigSource).
package ads;

public interface ConfigSource {
    Object createConfig();
}
