/*
 * Parses a search reply into SkinModel objects appended to SearchActivity.skins, then calls
 * SearchActivity.displaySkins to show them. A reply whose "message" is not "success" produces a
 * toast with that message. Unparsable JSON produces a plain "No data found" toast. Network
 * failures are ignored.
 */
package app.callbacks;

import android.widget.Toast;

import app.models.SkinModel;

import com.apps.roblox.girlskins.activity.SearchActivity;

import app.network.AppConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchResultHandler implements AppConfig.ResponseHandler {
    public final SearchActivity activity;

    public SearchResultHandler(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Compared ignoring case and surrounding spaces; a missing "message" key throws and
            // lands in the catch below.
            boolean successful = jsonObject.getString("message").trim().equalsIgnoreCase("success");
            if (successful) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    int skinId = item.getInt("skin_id");
                    int skinCategory = item.getInt("category_id");
                    String skinName = item.getString("skin_name");
                    String skinThumbnail = item.getString("skin_thumbnail");
                    String skinBundle = item.getString("skin_bundle");
                    // This lookup and the "skin_status" one below keep no value; they only require
                    // both keys to be present, since a missing key throws.
                    item.getString("skin_downloads");
                    String skinLikes = item.getString("skin_likes");
                    String skinViews = item.getString("skin_views");
                    String skinType = item.getString("skin_type");
                    item.getString("skin_status");

                    // Results are appended to whatever the skins list already holds.
                    activity.skins.add(new SkinModel(skinId, skinCategory, skinName, skinThumbnail, skinBundle, skinLikes, skinViews, skinType));
                }
                SearchActivity.displaySkins(activity);
            } else {
                String message = jsonObject.getString("message");
                // The message is joined with no separator; for "failed" the toast reads "No data
                // foundfailed".
                Toast.makeText(activity, "No data found" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure() {
    }
}
