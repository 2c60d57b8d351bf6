// Stand-in for Google Mobile Ads' request/response record as AdUtils names it
// (ads.AdRequestRecord): the request (base URL, flags), its signals and the response.
package ads;

import org.json.JSONObject;

import java.util.Map;

public final class AdRequestRecord {
    public final Request request;
    public final JSONObject signals;
    public final Response response;

    public AdRequestRecord(Request request, JSONObject signals, Response response) {
        this.request = request;
        this.signals = signals;
        this.response = response;
    }

    public static final class Request {
        public final String baseUrl;
        public final JSONObject flags;

        public Request(String baseUrl, JSONObject flags) {
            this.baseUrl = baseUrl;
            this.flags = flags;
        }
    }

    public static final class Response {
        public final String body;
        public final Map<String, String> headers;
        public final int responseCode;
        public final long latency;

        public Response(String body, Map<String, String> headers, int responseCode, long latency) {
            this.body = body;
            this.headers = headers;
            this.responseCode = responseCode;
            this.latency = latency;
        }
    }
}
