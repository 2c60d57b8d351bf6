/*
 * Opens a fresh CategoryViewDataActivity at the tapped position, passing along the current
 * screen's skin type and list, and then closes the current screen.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.callbacks.PurchaseResultHandler;

import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;

import java.util.Objects;

public final class CategoryViewDataClickListener implements View.OnClickListener {

    public final CategoryViewDataAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        CategoryViewDataAdapter adapter = this.owner;
        // callback must be a PurchaseResultHandler whose target is a CategoryViewDataActivity, or
        // the casts throw ClassCastException.
        CategoryViewDataActivity activity = (CategoryViewDataActivity) ((PurchaseResultHandler) adapter.callback).target;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, CategoryViewDataActivity.class);
        intent.putExtra("typeSkin", activity.getIntent().getStringExtra("typeSkin"));
        intent.putExtra("skinModelArrayList", activity.skins);
        intent.putExtra("position", position);
        activity.startActivity(intent);
        // Finishing after the start replaces this screen instead of stacking a new copy on top of
        // it, so Back skips past it.
        activity.finish();
    }

    public CategoryViewDataClickListener(CategoryViewDataAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
