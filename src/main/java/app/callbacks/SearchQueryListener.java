package app.callbacks;

import androidx.appcompat.widget.SearchView;

import com.apps.roblox.girlskins.activity.SearchActivity;

import app.network.AppConfig;

/**
 * Query listener holding its SearchActivity: a submitted query asks the server for matching
 * skins, which SearchResultHandler lists.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.skins.clear();
        SearchActivity.displaySkins(activity);
        AppConfig.instance.searchSkins(activity, query, new SearchResultHandler(activity));
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
