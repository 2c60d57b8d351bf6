/*
 * Starts a Facebook interstitial load for the given placement with a LoadRetryAdListener, which
 * may replace interstitialAd with a second ad built from config. It then shows a transparent,
 * non-cancelable progress dialog. The listeners close the dialog from their callbacks, and a
 * posted task closes it after five seconds regardless.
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

public final class FacebookInterstitialActivity extends Activity {

    public Dialog dialog;
    public InterstitialAd interstitialAd;
    public Context context;
    /**
     * '#'-separated; only LoadRetryAdListener reads it, using fields 1 and 2.
     */
    public final String config;

    public FacebookInterstitialActivity(Context context, String placementId, String config) {
        this.context = context;
        this.config = config;
        interstitialAd = new InterstitialAd(context, placementId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new LoadRetryAdListener(this)).build());
        dialog = new Dialog(this.context);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        dialog.show();
        new Handler().postDelayed(() -> dismissDialog(this), 5000L);
    }

    public static void dismissDialog(FacebookInterstitialActivity facebookInterstitialActivity) {
        facebookInterstitialActivity.dialog.dismiss();
    }
}
