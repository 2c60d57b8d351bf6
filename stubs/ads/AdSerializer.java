// Stand-in for Google Mobile Ads' request-record serializer interface as AdUtils names it
// (ads.AdSerializer).
package ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdSerializer {
    JSONObject serialize(Object decoded) throws JSONException;
}
