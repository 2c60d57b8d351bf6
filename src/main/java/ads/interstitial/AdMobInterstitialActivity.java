/*
 * Starts a Facebook interstitial load for the given placement, with FallbackAdListener as its
 * listener, then shows a transparent, non-cancelable progress dialog over the given context. That
 * listener and the callbacks it chains read context, config and interstitialAd from here, store
 * any second result in loadedAd, and close the dialog through dismissDialog.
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

public final class AdMobInterstitialActivity extends Activity {

    public Dialog dialog;
    public InterstitialAd interstitialAd;
    public Context context;
    public final String config;

    public AdMobInterstitialActivity(Context context, String placementId, String config) {
        this.context = context;
        this.config = config;
        interstitialAd = new InterstitialAd(context, placementId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FallbackAdListener(this)).build());
        dialog = new Dialog(this.context);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        dialog.show();
        // new Handler() binds to the constructing thread's Looper, so construction must run on a
        // thread that has one. The delayed dismiss ends the spinner after five seconds even if no
        // callback ever arrives.
        new Handler().postDelayed(() -> dismissDialog(this), 5000L);
    }

    public static void dismissDialog(AdMobInterstitialActivity adMobInterstitialActivity) {
        adMobInterstitialActivity.dialog.dismiss();
    }

    public s4.a_2 loadedAd;
}
