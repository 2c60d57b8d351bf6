package data;

import com.android.volley.Response;

import app.network.AppConfig;
import config.ApiRequest;

/**
 * Posts the skin id to the server, which counts it.
 */
public class ViewSkinRequest extends ApiRequest {
    public final String skinId;

    public ViewSkinRequest(String skinId, String url, Response.Listener<String> listener,
                     Response.ErrorListener errorListener) {
        super(AppConfig.instance, url, listener, errorListener);
        this.skinId = skinId;
        // Filled in the constructor, so skin_id is part of the posted form before the request is
        // queued.
        params.put("skin_id", skinId);
    }
}
