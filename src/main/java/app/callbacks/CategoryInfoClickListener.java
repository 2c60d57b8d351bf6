/*
 * Opens InfoActivity from the category viewer when tapped, using the stored activity as the
 * launching context.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;
import com.apps.roblox.girlskins.activity.InfoActivity;

import java.util.Objects;

public class CategoryInfoClickListener implements View.OnClickListener {
    public final CategoryViewDataActivity activity;

    public CategoryInfoClickListener(CategoryViewDataActivity categoryViewDataActivity) {
        this.activity = categoryViewDataActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context = this.activity;
        // Throws NullPointerException on tap if the listener was built with a null activity,
        // before any Intent is made.
        Objects.requireNonNull(context);
        context.startActivity(new Intent(context, InfoActivity.class));
    }
}
