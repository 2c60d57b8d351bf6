/*
 * Pages more codes into CodeActivity once the list is scrolled until its last item is fully
 * visible. Each request passes the current codeList size as the offset to
 * AppConfig.instance.fetchCodes. The loading flag keeps one request in flight, and both reply
 * paths clear it. Returned items are appended to the shared codeList and the adapter is notified.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.models.CodeModel;

import com.apps.roblox.girlskins.activity.CodeActivity;

import app.network.AppConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CodeScrollListener extends RecyclerView.OnScrollListener {

    public final CodeActivity activity;
    /** Set while a page is being fetched, so further scroll events do not ask for it again. */
    public boolean loading;

    public CodeScrollListener(CodeActivity codeActivity) {
        this.activity = codeActivity;
    }


    /**
     * State changes are ignored; paging is driven only from onScrolled.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View view = layoutManager.findViewByPosition(layoutManager.findLastCompletelyVisibleItemPosition());
            // With no fully visible item the position is -1. That also equals size - 1 when
            // codeList is empty, so an empty list fetches at offset 0. Example: with 20 codes
            // loaded and item 19 fully visible, the request sends offset 20.
            if ((view != null ? layoutManager.getPosition(view) : -1) == activity.codeList.size() - 1 && !loading) {
                loading = true;
                // Load more data once the last item is fully visible
                AppConfig.instance.fetchCodes(activity, activity.category, activity.codeList.size(), new AppConfig.ResponseHandler() {
                    @Override
                    public void onResponse(String response) {
                        // Cleared before parsing, so a malformed reply or a "No data found" answer
                        // still lets the next scroll retry.
                        loading = false;
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Only a "data" value reading "No data found", ignoring case and
                            // surrounding spaces, skips the append; the list and progress bar are
                            // then left as they are.
                            boolean successful = !jsonObject.getString("data").trim().equalsIgnoreCase("No data found");
                            if (successful) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject item = jsonArray.getJSONObject(i);
                                    item.getInt("code_id");
                                    String code_name = item.getString("code_name");
                                    activity.codeList.add(new CodeModel(code_name));
                                }
                                activity.binding.progressBar.setVisibility(View.GONE);
                                if (activity.codeList.size() == 0) {
                                    activity.binding.emptyText.setVisibility(View.VISIBLE);
                                } else {
                                    activity.adapter.codes = activity.codeList;
                                    activity.adapter.notifyDataSetChanged();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A failed page hides the progress bar and shows the empty message even
                        // when codes are already listed.
                        loading = false;
                        activity.binding.progressBar.setVisibility(View.GONE);
                        activity.binding.emptyText.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }
}
