package com.apps.roblox.girlskins.activity;

import android.os.Bundle;

import com.apps.roblox.girlskins.R;

import ads.BaseAdActivity;
import app.binding.ToolbarBinding;
import app.callbacks.NavigationClickListener;

/**
 * The screen after the splash; its button leads to the permission screen.
 */
public class StartActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.title.setText(R.string.app_name);
        toolbar.backArrow.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        findViewById(R.id.btnStart).setOnClickListener(new NavigationClickListener(this, 1));
    }
}
