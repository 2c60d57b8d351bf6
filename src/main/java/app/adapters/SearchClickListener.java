/*
 * Opens CategoryViewDataActivity for a tapped search result, sending the host activity's skins
 * list and the row position, with the skin type fixed to "Skin".
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.callbacks.SearchCallback;

import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;
import com.apps.roblox.girlskins.activity.SearchActivity;

import java.util.Objects;

public final class SearchClickListener implements View.OnClickListener {

    public final SearchAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        SearchAdapter adapter = this.owner;
        // Requires callback to be a SearchCallback, and position must index activity.skins,
        // not this adapter's own items list.
        SearchActivity activity = ((SearchCallback) adapter.callback).activity;
        Objects.requireNonNull(activity);
        // The search screen is not finished, so Back returns to the results.
        Intent intent = new Intent(activity, CategoryViewDataActivity.class);
        // A constant type is sent here, where the category listener copies the host's own typeSkin
        // extra.
        intent.putExtra("typeSkin", "Skin");
        intent.putExtra("skinModelArrayList", activity.skins);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    public SearchClickListener(SearchAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
