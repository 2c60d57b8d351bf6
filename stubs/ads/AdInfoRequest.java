// Stand-in for Google Mobile Ads' ad info request as AdUtils names it (ads.AdInfoRequest): answers
// into results at once when it has a context and a unit id, and never otherwise; defaultInfo() is
// the answer used when none comes.
package ads;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdInfoRequest {
    public final BlockingQueue<AdInfo> results = new LinkedBlockingQueue<>();

    public AdInfoRequest(Context context, String unitId, String adFormat) {
        if (context != null && unitId != null) {
            results.add(new AdInfo(unitId, adFormat, context.getPackageName()));
        }
    }

    public static AdInfo defaultInfo() {
        return new AdInfo(null, null, null);
    }
}
