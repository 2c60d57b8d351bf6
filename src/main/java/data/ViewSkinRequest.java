package data;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the skin id to the server, which counts it.
 */
public class ViewSkinRequest extends StringRequest {
    public final String skinId;

    public ViewSkinRequest(String skinId, String url, Response.Listener<String> listener,
                       Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.skinId = skinId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("skin_id", skinId);
        return params;
    }
}
