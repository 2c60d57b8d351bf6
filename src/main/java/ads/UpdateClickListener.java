/*
 * Click listener that opens the store details page for packageName through an ACTION_VIEW intent.
 * Unlike StoreLinkDismissListener, it closes nothing.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {
    public final Context context;
    public final String packageName;

    public UpdateClickListener(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }


    @Override
    public final void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
    }
}
