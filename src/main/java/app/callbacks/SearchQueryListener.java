package app.callbacks;

import androidx.appcompat.widget.SearchView;

import com.apps.roblox.girlskins.activity.SearchActivity;

/**
 * Query listener holding its SearchActivity.
 */
public final class SearchQueryListener implements SearchView.m_2 {
    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }
}
