/*
 * Loads further pages of a category as the user scrolls a RecyclerView laid out by a
 * LinearLayoutManager. When the last item of skinList is fully visible and no fetch is running, it
 * calls AppConfig.fetchPage with the current list size. The loading flag is shared by this
 * listener and its response handlers; it blocks repeat requests until a response or failure clears
 * it. Stuff categories are parsed inline into SkinModel entries, while others go through
 * CategoryActivity.parseResponse. A "No data found" value leaves the list unchanged.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.girlskins.activity.CategoryActivity;

import app.network.AppConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.models.SkinModel;

public final class CategoryScrollListener extends RecyclerView.OnScrollListener {

    public final CategoryActivity activity;
    /** Set while a page is being fetched, so further scroll events do not ask for it again. */
    public boolean loading;

    public CategoryScrollListener(CategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll state changes are ignored; only onScrolled drives paging.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With no layout manager attached, the scroll does nothing.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager;
            // another manager throws ClassCastException.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastVisiblePosition;
            // When no item is fully visible, the position is NO_POSITION (-1), findViewByPosition
            // gives null and lastVisiblePosition stays -1. With an empty skinList, -1 equals 0 -
            // 1, so a fetch starts with a size of 0.
            View view = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition());
            if (view != null) {
                lastVisiblePosition = linearLayoutManager.getPosition(view);
            } else {
                lastVisiblePosition = -1;
            }
            // Load the next page once the last loaded item is fully visible
            if (lastVisiblePosition == activity.skinList.size() - 1 && !loading) {
                // Set before the request, so scroll events during the fetch are ignored; every
                // handler below clears it.
                loading = true;
                // skinType is trimmed and compared ignoring case, so " stuff " also takes the
                // inline path.
                if (activity.skinType.trim().equalsIgnoreCase("Stuff")) {
                    // The third argument is the count already loaded, e.g. 20 after twenty items,
                    // so each request carries how far the list has got.
                    AppConfig.instance.fetchPage(activity, activity.categoryName, activity.skinList.size(), new AppConfig.ResponseHandler() {
                        @Override
                        public void onFailure() {
                            // Clearing the flag lets a later scroll retry. The empty text is shown
                            // even when earlier pages are already listed.
                            loading = false;
                            activity.binding.progressBar.setVisibility(View.GONE);
                            activity.binding.emptyText.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResponse(final String response) {
                            // Cleared before parsing, so a malformed page below still allows
                            // another request.
                            loading = false;
                            JSONArray items;
                            try {
                                JSONObject responseObject = new JSONObject(response);
                                // getString also returns an array value as its JSON text, so only
                                // the literal message skips parsing; a missing "data" key throws
                                // into the catch.
                                if (!responseObject.getString("data").trim().equalsIgnoreCase("No data found")) {
                                    items = responseObject.getJSONArray("data");
                                    for (int i = 0; i < items.length(); i++) {
                                        final JSONObject item = items.getJSONObject(i);
                                        final int id = item.getInt("stuff_id");
                                        final String thumbnail = item.getString("stuff_thumbnail");
                                        final String url = item.getString("stuff_url");
                                        item.getString("stuff_status");
                                        final String type = item.getString("skin_type");
                                        // Named as on the first page: "Stuff - " and the id.
                                        activity.skinList.add(new SkinModel(id, -1, "Stuff - " + id, thumbnail, "null", url, "null", type));
                                    }
                                    if (activity.skinList.size() == 0) {
                                        activity.binding.emptyText.setVisibility(View.VISIBLE);
                                    } else {
                                        // setItems always receives the whole accumulated list, not
                                        // just this page.
                                        activity.adapter.setItems(activity.skinList);
                                    }
                                }
                            } catch (final JSONException ex) {
                                // A malformed page is only logged; the list keeps what it had.
                                ex.printStackTrace();
                            }
                        }
                    });
                } else {
                    AppConfig.instance.fetchPage(activity, activity.categoryName, activity.skinList.size(), new AppConfig.ResponseHandler() {

                        @Override
                        public void onFailure() {
                            loading = false;
                            activity.binding.progressBar.setVisibility(View.GONE);
                            activity.binding.emptyText.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResponse(final String response) {
                            loading = false;
                            try {
                                final JSONObject responseObject = new JSONObject(response);
                                if (!responseObject.getString("data").trim().equalsIgnoreCase("No data found")) {
                                    // The raw response string is handed over whole, and
                                    // parseResponse parses it again.
                                    CategoryActivity.parseResponse(activity, response);
                                }
                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }
            }
        }
    }

}
