package ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class StoreLinkDismissListener implements View.OnClickListener {
    public final Context context;
    public final String packageName;
    public final Dialog dialog;

    /**
     * The package name is fixed here, so every instance links to the same store page whatever the
     * caller wants.
     */
    public StoreLinkDismissListener(Context context, Dialog dialog) {
        this.context = context;
        this.packageName = "com.android.billingclient";
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context ctx = context;
        String pkgName = packageName;
        Dialog dlg = dialog;
        // The store page is launched before dismissal, so if startActivity throws, the dialog
        // stays open.
        ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + pkgName)));
        dlg.dismiss();
    }
}
