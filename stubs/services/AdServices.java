// Stand-in for Google Mobile Ads' service registry as AdUtils names it (services.AdServices):
// instance.utils turns response headers into JSON.
package services;

import org.json.JSONObject;

import java.util.Map;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Utils utils = new Utils();

    private AdServices() {
    }

    public static final class Utils {
        public JSONObject toJson(Map<String, String> headers) {
            return headers == null ? new JSONObject() : new JSONObject(headers);
        }
    }
}
