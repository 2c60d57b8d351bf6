/*
 * Builds the home screen from stored data and resources. The banners come from the "appBanner"
 * JSON array kept in SplashActivity.counterSettings and fill a LoopingViewPager. Its AutoScroller
 * is given the pager and this activity's lifecycle. The first three skin_categories entries label
 * three buttons that open CategoryActivity as skins, and the stuff, codes, calculator and settings
 * buttons each open their own screen.
 */
package com.apps.roblox.girlskins.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.slider.AutoScroller;
import com.apps.roblox.girlskins.slider.LoopingViewPager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import ads.BaseAdActivity;
import app.adapters.BannerSliderAdapter;
import app.binding.ToolbarBinding;
import app.callbacks.MainClickListener;
import app.models.BannerItem;

/**
 * The home screen: the stored banners in a looping pager, and a button for each section.
 */
public class DashboardActivity extends BaseAdActivity {
    public LoopingViewPager bannerPager;
    public AutoScroller autoScroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.title.setText(R.string.title_home);
        toolbar.backArrow.setOnClickListener(new MainClickListener(this, 0));

        // A missing "appBanner" key reads as "[]" and gives an empty banner array. It is then
        // copied into a resizable ArrayList for the adapter.
        BannerItem[] banners = new Gson().fromJson(
                SplashActivity.counterSettings.preferences.getString("appBanner", "[]"), BannerItem[].class);
        bannerPager = findViewById(R.id.bannerPager);
        bannerPager.setAdapter(new BannerSliderAdapter(this, new ArrayList<>(Arrays.asList(banners))));
        autoScroller = new AutoScroller(bannerPager, getLifecycle());

        // skin_categories needs at least three entries, because categories[i] for i from 0 to 2
        // throws ArrayIndexOutOfBoundsException otherwise. Button i gets entry i.
        String[] categories = getResources().getStringArray(R.array.skin_categories);
        int[] buttons = {R.id.btnCategoryOne, R.id.btnCategoryTwo, R.id.btnCategoryThree};
        for (int i = 0; i < buttons.length; i++) {
            TextView button = findViewById(buttons[i]);
            // This local copy is taken on each pass, so each lambda keeps its own category name.
            String category = categories[i];
            button.setText(category);
            button.setOnClickListener(view -> openCategory("Skin", category));
        }
        // Opening with "Stuff" sends CategoryActivity down its stuff path, since that screen
        // matches "Stuff" ignoring case.
        findViewById(R.id.btnStuff).setOnClickListener(view -> openCategory("Stuff", getString(R.string.stuff_category)));
        findViewById(R.id.btnCodes).setOnClickListener(view -> startActivity(
                new Intent(this, CodeActivity.class).putExtra("category", getString(R.string.codes_category))));
        findViewById(R.id.btnCalculator).setOnClickListener(view -> startActivity(new Intent(this, CalculatorActivity.class)));
        findViewById(R.id.btnSettings).setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));
    }

    /**
     * CategoryActivity reads both extras and needs "typeSkin" to be set.
     */
    private void openCategory(String typeSkin, String categoryName) {
        startActivity(new Intent(this, CategoryActivity.class).putExtra("typeSkin", typeSkin)
                .putExtra("categoryName", categoryName));
    }
}
