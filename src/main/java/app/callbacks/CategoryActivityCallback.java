/*
 * Holds a CategoryActivity as the CategoryAdapter callback; no methods are declared here.
 */
package app.callbacks;

import app.adapters.CategoryAdapter;

import com.apps.roblox.girlskins.activity.CategoryActivity;

public final class CategoryActivityCallback implements CategoryAdapter.Callback {

    public final CategoryActivity activity;

    public CategoryActivityCallback(CategoryActivity activity) {
        this.activity = activity;
    }

}
