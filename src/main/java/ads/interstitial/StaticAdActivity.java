/*
 * Builds an empty i4.f_2 request and passes it, with the ad unit id and an
 * AdMobStaticLoadCallback, to s4.a_2.a. It then shows a non-cancelable progress dialog that a
 * DismissDialogTask closes after five seconds. Its callbacks may issue one fallback request using
 * config and store each result in the static loadedAd.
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

import java.util.Objects;

public final class StaticAdActivity extends Activity {

    public Dialog dialog;
    public Context context;
    /**
     * Static, so all instances and their callbacks share one slot, and a later instance's result
     * overwrites an earlier one's.
     */
    public static s4.a_2 loadedAd;
    public final String config;

    public StaticAdActivity(Context context, String adUnitId, String config) {
        this.config = config;
        i4.f_2.a_2 adRequestBuilder = new i4.f_2.a_2();
        i4.f_2 adRequest = new i4.f_2(adRequestBuilder);
        this.context = context;
        s4.a_2.a(this.context, adUnitId, adRequest, new AdMobStaticLoadCallback(this));
        dialog = new Dialog(context);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        dialog.show();
        new Handler().postDelayed(new DismissDialogTask(this), 5000L);
    }

    public static void dismissDialog(StaticAdActivity staticAdActivity) {
        staticAdActivity.dialog.dismiss();
    }
}
