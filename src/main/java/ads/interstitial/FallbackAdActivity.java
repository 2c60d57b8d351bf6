/*
 * Builds an empty i4.f_2 request and passes it, with the ad unit id and an
 * AdMobFallbackLoadCallback, to s4.a_2.a, then shows a non-cancelable progress dialog that closes
 * after five seconds at the latest. The callback stores its result in loadedAd or, on failure, may
 * create a Facebook interstitial in interstitialAd using field 1 of config.
 */
package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;

import com.apps.roblox.girlskins.R;
import com.facebook.ads.InterstitialAd;

import java.util.Objects;

public final class FallbackAdActivity extends Activity {

    public Dialog dialog;
    public final String config;
    public InterstitialAd interstitialAd;
    public Context context;

    public FallbackAdActivity(Context context, String adUnitId, String config) {
        this.config = config;
        i4.f_2.a_2 adRequestBuilder = new i4.f_2.a_2();
        i4.f_2 adRequest = new i4.f_2(adRequestBuilder);
        this.context = context;
        s4.a_2.a(this.context, adUnitId, adRequest, new AdMobFallbackLoadCallback(this));
        dialog = new Dialog(context);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        dialog.show();
        // The lambda keeps this instance reachable until it runs five seconds later, then closes
        // the dialog whatever the callbacks have done.
        new Handler().postDelayed(() -> dismissDialog(this), 5000L);
    }

    public static void dismissDialog(FallbackAdActivity fallbackAdActivity) {
        fallbackAdActivity.dialog.dismiss();
    }

    public s4.a_2 loadedAd;
}
