/*
 * Holds a SearchActivity as the SearchAdapter callback; no methods are declared here.
 */
package app.callbacks;

import com.apps.roblox.girlskins.activity.SearchActivity;

import app.adapters.SearchAdapter;

public final class SearchCallback implements SearchAdapter.Callback {

    public final SearchActivity activity;

    public SearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

}
