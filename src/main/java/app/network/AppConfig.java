/*
 * Sends the app's server requests through Volley to baseUrl plus a path. Each public fetch method
 * turns its arguments into alternating key and value strings and hands them to post. post builds
 * the parameter map and wraps the handler twice, once in PurchaseCallbacks and once in
 * ResponseCallbackAdapter, both given to ApiRequest. It then queues the request. All callers share
 * the single instance, so a change to baseUrl applies to every later call.
 */
package app.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import app.billing.PurchaseCallbacks;
import app.callbacks.ResponseCallbackAdapter;
import config.ApiRequest;

/**
 * The app's server settings and the calls that fetch its pages. baseUrl is a setting: the JVM
 * property "app.baseUrl", pointing at this machine unless set.
 */
public class AppConfig {

    public static final AppConfig instance = new AppConfig();

    /**
     * Read once, when instance is created. The field is public, so it can also be reassigned while
     * the app runs.
     */
    public String baseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1:8080");

    /**
     * Receives a server answer, or a failure when the server cannot be reached.
     */
    public interface ResponseHandler {
        void onResponse(String response);

        void onFailure();
    }

    public void fetchPage(Context context, String category, int offset, ResponseHandler handler) {
        // The offset goes out as text, so offset 20 is sent as "20" under "offset".
        post(context, "/category-data", handler, "category", category, "offset", String.valueOf(offset));
    }

    public void fetchCodes(Context context, String category, int offset, ResponseHandler handler) {
        post(context, "/code-data", handler, "category", category, "offset", String.valueOf(offset));
    }

    public void searchSkins(Context context, String name, ResponseHandler handler) {
        post(context, "/search-data", handler, "name", name);
    }

    public void updateLikes(Context context, int skinId, String type, ResponseHandler handler) {
        post(context, "/update-likes", handler, "skin_id", String.valueOf(skinId), "type", type);
    }

    private void post(Context context, String path, ResponseHandler handler, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        // keyValues alternates key then value: ("category", "Skin", "offset", "0") gives
        // {category=Skin, offset=0}. An odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        ApiRequest request = new ApiRequest(this, baseUrl + path, new PurchaseCallbacks(handler),
                new ResponseCallbackAdapter(handler));
        request.params = params;
        // The arguments are initial timeout in milliseconds, retry count and backoff multiplier.
        // Here the timeout is 0, and the retry count and multiplier are Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call creates a new RequestQueue and adds this one request to it.
        Volley.newRequestQueue(context).add(request);
    }
}
