/*
 * Parses the first page of codes from a JSON reply into CodeActivity.codeList. It then shows
 * either the list through the activity's adapter or the empty message, and hides the progress bar.
 * A network failure hides the progress bar and shows the empty message instead.
 */
package app.callbacks;

import android.view.View;

import app.models.CodeModel;

import com.apps.roblox.girlskins.activity.CodeActivity;

import app.network.AppConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CodeListResponseHandler implements AppConfig.ResponseHandler {
    public final CodeActivity activity;

    public CodeListResponseHandler(CodeActivity codeActivity) {
        this.activity = codeActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The server answers "No data found" in place of an empty list.
            JSONArray jsonArray = jsonObject.optJSONArray("data") != null ? jsonObject.getJSONArray("data") : new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                // getInt only requires a numeric "code_id". A missing or non-numeric id throws
                // JSONException, which leaves earlier items added and the progress bar still
                // shown.
                item.getInt("code_id");
                String code_name = item.getString("code_name");
                activity.codeList.add(new CodeModel(code_name));
            }
            if (activity.codeList.size() == 0) {
                activity.binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                // The adapter is given the same list object, so later appends to codeList appear
                // after a notify.
                activity.adapter.codes = activity.codeList;
                activity.adapter.notifyDataSetChanged();
            }
            activity.binding.progressBar.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.emptyText.setVisibility(View.VISIBLE);
    }
}
