/*
 * Passes a successful body to CategoryActivity.parseResponse. On failure it hides the progress bar
 * and shows the empty text, so the user sees a message instead of a spinner.
 */
package app.callbacks;

import android.view.View;

import com.apps.roblox.girlskins.activity.CategoryActivity;

import app.network.AppConfig;

public final class CategoryResultHandler implements AppConfig.ResponseHandler {

    public final CategoryActivity activity;

    public CategoryResultHandler(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        CategoryActivity.parseResponse(activity, result);
    }

    @Override
    public void onFailure() {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.emptyText.setVisibility(View.VISIBLE);
    }

}
