/*
 * Opens SearchActivity from the held CategoryActivity on click. A null activity fails at
 * requireNonNull with a NullPointerException before any intent is built.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.apps.roblox.girlskins.activity.CategoryActivity;
import com.apps.roblox.girlskins.activity.SearchActivity;

import java.util.Objects;

public final class CategorySearchClickListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategorySearchClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

}
