// Stand-in for Google Mobile Ads' signal parser interface as AdUtils names it
// (config.ValueSupplier).
package config;

import org.json.JSONException;

public interface ValueSupplier {
    Object parseSignals(Object raw) throws JSONException;
}
