/*
 * Sends a form POST whose body Volley builds from the map getParams returns; subclasses put their
 * fields into params in their constructors, before the request is queued.
 */
package config;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.network.AppConfig;

/**
 * A string request that posts its params to the app's server.
 */
public class ApiRequest extends StringRequest {
    public final AppConfig appConfig;
    public Map<String, String> params = new HashMap<>();

    public ApiRequest(AppConfig appConfig, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.appConfig = appConfig;
    }

    @Override
    protected Map<String, String> getParams() {
        // Returns the live map rather than a copy, so entries added after construction are still
        // sent.
        return params;
    }
}
