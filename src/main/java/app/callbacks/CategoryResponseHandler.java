/*
 * Parses a page of stuff items from a server response into CategoryActivity's skinList, then shows
 * the list or an empty message. Each element of the "data" array becomes a SkinModel with
 * sortOrder -1 and the name "Stuff - " plus its id. A JSON error is handled like a network
 * failure: the progress bar is hidden and the empty text is shown.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.apps.roblox.girlskins.activity.CategoryActivity;

import app.models.SkinModel;

import app.network.AppConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryResponseHandler implements AppConfig.ResponseHandler {

    public final CategoryActivity activity;

    public CategoryResponseHandler(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String result) {
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // A missing "data" array throws JSONException, which shows the empty view.
            final JSONArray items = jsonObject.getJSONArray("data");
            // Each item is added as soon as it is read. If a later item lacks one of the keys read
            // below, the items already added stay in skinList, yet the catch still shows the empty
            // text.
            for (int i = 0; i < items.length(); i++) {
                final JSONObject item = items.getJSONObject(i);
                final int id = item.getInt("stuff_id");
                final String thumbnail = item.getString("stuff_thumbnail");
                final String url = item.getString("stuff_url");
                item.getString("stuff_status");
                final String type = item.getString("skin_type");
                // A sortOrder of -1 marks a stuff item, which the download button handles as such.
                // The literal "null" strings fill fields these entries lack.
                activity.skinList.add(new SkinModel(id, -1, "Stuff - " + id, thumbnail, "null", url, "null", type));
            }
            // skinList is appended to, not replaced, so a list that already held items stays
            // non-empty even when this page brings none.
            if (activity.skinList.size() == 0) {
                activity.binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                activity.adapter.setItems(activity.skinList);
            }
            activity.binding.progressBar.setVisibility(View.GONE);
        } catch (final JSONException ex) {
            ex.printStackTrace();
            Log.e("CategoryActivity", "response: " + ex.getMessage());
            onFailure();
        }
    }

    @Override
    public void onFailure() {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.emptyText.setVisibility(View.VISIBLE);
    }

}
