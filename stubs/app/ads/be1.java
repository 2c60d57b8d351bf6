// Stand-in for Google Mobile Ads' obfuscated signal transform (app.ads.be1): turns the request map
// into JSON.
package app.ads;

import com.google.common.base.Function;

import org.json.JSONObject;

import java.util.Map;

public final class be1 implements Function<Object, Object> {
    public static final be1 a = new be1();

    @Override
    public Object apply(Object request) {
        return new JSONObject((Map<?, ?>) request);
    }
}
