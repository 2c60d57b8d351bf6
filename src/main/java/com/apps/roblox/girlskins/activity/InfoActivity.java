/*
 * Shows the fixed info layout with a titled toolbar; the back arrow goes to InfoBackClickListener,
 * which is given this activity.
 */
package com.apps.roblox.girlskins.activity;

import android.os.Bundle;

import com.apps.roblox.girlskins.R;

import ads.BaseAdActivity;
import app.binding.ToolbarBinding;
import app.callbacks.InfoBackClickListener;

/**
 * How to use a downloaded skin.
 */
public class InfoActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.title.setText(R.string.title_info);
        toolbar.backArrow.setOnClickListener(new InfoBackClickListener(this));
    }
}
