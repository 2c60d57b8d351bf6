/*
 * Click listener that opens the store details page for packageName through an ACTION_VIEW intent,
 * then dismisses the dialog.
 */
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

    public StoreLinkDismissListener(Context context, String packageName, Dialog dialog) {
        this.context = context;
        this.packageName = packageName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // If no activity can handle the link, startActivity throws ActivityNotFoundException and
        // the dialog stays open.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        dialog.dismiss();
    }
}
