// Stand-in for Google Mobile Ads' obfuscated signal fallback (app.ads.ce1): any failure gives empty
// signals.
package app.ads;

import com.google.common.base.Function;

import org.json.JSONObject;

public final class ce1 implements Function<Exception, Object> {
    public static final ce1 a = new ce1();

    @Override
    public Object apply(Exception failure) {
        return new JSONObject();
    }
}
