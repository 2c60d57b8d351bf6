package app.adapters;

import android.content.Intent;
import android.view.View;

import app.callbacks.CategoryActivityCallback;

import com.apps.roblox.girlskins.activity.CategoryActivity;
import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;

import java.util.Objects;

/**
 * Opens the detail screen at the tapped position, passing the hosting activity's list and skin
 * type.
 */
public final class CategoryItemClickListener implements View.OnClickListener {

    public final CategoryAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.owner;
        // Works only when callback is a CategoryActivityCallback; any other Callback throws
        // ClassCastException here.
        CategoryActivity activity = ((CategoryActivityCallback) adapter.callback).activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, CategoryViewDataActivity.class);
        intent.putExtra("typeSkin", activity.getIntent().getStringExtra("typeSkin"));
        intent.putExtra("skinModelArrayList", activity.skinList);
        // The position indexes activity.skinList, so that list must be in the same order as the
        // adapter's items.
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    public CategoryItemClickListener(CategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
