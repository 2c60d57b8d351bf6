/*
 * Shows a category's items in a two-column grid, starting with a request to AppConfig for page 0
 * of categoryName. The "typeSkin" extra picks which of two handlers receives that answer.
 * parseResponse turns an answer's "data" array into SkinModel entries appended to skinList and
 * hands the grown list to the adapter. CategoryScrollListener is given this activity, so it can
 * reach the same list and adapter.
 */
package com.apps.roblox.girlskins.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.apps.roblox.girlskins.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import ads.BaseAdActivity;
import app.adapters.CategoryAdapter;
import app.binding.ResultsBinding;
import app.callbacks.CategoryActivityCallback;
import app.callbacks.CategoryBackClickListener;
import app.callbacks.CategoryResponseHandler;
import app.callbacks.CategoryResultHandler;
import app.callbacks.CategoryScrollListener;
import app.callbacks.CategorySearchClickListener;
import app.models.SkinModel;
import app.network.AppConfig;

/**
 * A category's skins ("typeSkin" "Skin") or the stuff list ("Stuff"), page by page.
 */
public class CategoryActivity extends BaseAdActivity {
    /**
     * The field is final and shared, so every parsed page is appended here and positions keep
     * counting across pages.
     */
    public final ArrayList<SkinModel> skinList = new ArrayList<>();
    public ResultsBinding binding;
    public CategoryAdapter adapter;
    public String skinType;
    public String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_list, null, false);
        binding = ResultsBinding.bind(root);
        setContentView(root);
        // Both extras are expected; a missing "typeSkin" leaves skinType null, and skinType.trim()
        // below then throws NullPointerException.
        skinType = getIntent().getStringExtra("typeSkin");
        categoryName = getIntent().getStringExtra("categoryName");
        binding.toolbar.title.setText(categoryName);
        binding.toolbar.backArrow.setOnClickListener(new CategoryBackClickListener(this));
        findViewById(R.id.btnSearch).setOnClickListener(new CategorySearchClickListener(this));

        adapter = new CategoryAdapter(this, new CategoryActivityCallback(this));
        // The ad-unlocked ids are read once; an id unlocked while this screen is open is not in
        // this list.
        adapter.purchasedIds = SplashActivity.adManager.getPurchasedSkinIds();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new CategoryScrollListener(this));
        // The "Stuff" check ignores case and surrounding spaces, so " stuff " picks
        // CategoryResponseHandler; any other value, "Skin" included, picks CategoryResultHandler.
        AppConfig.instance.fetchPage(this, categoryName, 0, skinType.trim().equalsIgnoreCase("Stuff")
                ? new CategoryResponseHandler(this) : new CategoryResultHandler(this));
    }

    /**
     * Appends a page of skins to the list and shows it; a first page without skins shows the
     * empty view.
     */
    public static void parseResponse(CategoryActivity activity, String result) {
        try {
            JSONArray data = new JSONObject(result).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                // category_id fills sortOrder, so an item with category_id -1 is treated as a
                // stuff item by the detail screen.
                activity.skinList.add(new SkinModel(item.getInt("skin_id"), item.getInt("category_id"),
                        item.getString("skin_name"), item.getString("skin_thumbnail"), item.getString("skin_bundle"),
                        item.getString("skin_likes"), item.getString("skin_views"), item.getString("skin_type")));
            }
            // A missing key or a wrong type throws JSONException and ends the loop. Items added
            // before the error stay in skinList, but for that page the adapter is not updated.
            activity.adapter.setItems(activity.skinList);
        } catch (JSONException e) {
            Log.e("CategoryActivity", "parseResponse: " + e.getMessage());
        }
        // This checks the whole accumulated list, not just this page: an empty later page leaves
        // the empty view hidden when earlier pages added skins.
        if (activity.skinList.isEmpty()) {
            activity.binding.emptyText.setVisibility(View.VISIBLE);
        }
        // The progress bar is hidden whether parsing succeeded or failed.
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
