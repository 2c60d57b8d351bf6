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
            boolean successful = jsonObject.getString("message").trim().equalsIgnoreCase("success");
            if (successful) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonPath = jsonArray.getJSONObject(i);
                    int skinId = jsonPath.getInt("skin_id");
                    int skinCategory = jsonPath.getInt("category_id");
                    String skinName = jsonPath.getString("skin_name");
                    String skinThumbnail = jsonPath.getString("skin_thumbnail");
                    String skinBundle = jsonPath.getString("skin_bundle");
                    jsonPath.getString("skin_downloads");
                    String skinLikes = jsonPath.getString("skin_likes");
                    String skinViews = jsonPath.getString("skin_views");
                    String skinType = jsonPath.getString("skin_type");
                    jsonPath.getString("skin_status");

                    activity.skins.add(new SkinModel(skinId, skinCategory, skinName, skinThumbnail, skinBundle, skinLikes, skinViews, skinType));
                }
                SearchActivity.displaySkins(activity);
            } else {
                String message = jsonObject.getString("message");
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
