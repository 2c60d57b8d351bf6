/*
 * Shows the settings screen, where each row reads one address from the preferences held by
 * SplashActivity.appSettings and opens it with a view intent. The toolbar gets the settings title
 * and a back arrow handled by BackClickListener.
 */
package com.apps.roblox.girlskins.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.apps.roblox.girlskins.R;

import ads.BaseAdActivity;
import app.binding.ToolbarBinding;
import app.callbacks.BackClickListener;

/**
 * Rows that open the addresses the splash stored: privacy policy, terms, contact e-mail and the
 * store page.
 */
public class SettingActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.title.setText(R.string.title_settings);
        toolbar.backArrow.setOnClickListener(new BackClickListener(this, 1));
        findViewById(R.id.rowPrivacy).setOnClickListener(view -> open(stored("appPrivacy")));
        findViewById(R.id.rowTerms).setOnClickListener(view -> open(stored("appTerms")));
        // Only the e-mail address is stored, so the mailto scheme is added here; with no stored
        // value the link is just mailto: with no recipient.
        findViewById(R.id.rowContact).setOnClickListener(view -> open("mailto:" + stored("AppEmail")));
        findViewById(R.id.rowRate).setOnClickListener(view -> open(stored("appStore")));
    }

    /**
     * A key that was never stored reads as an empty string; SplashActivity.appSettings is a static
     * field and must be set before this screen runs, or this line fails.
     */
    private String stored(String key) {
        return SplashActivity.appSettings.preferences.getString(key, "");
    }

    private void open(String address) {
        // ACTION_VIEW leaves the choice of app to the system, by the scheme of the parsed address,
        // such as a browser for web links or a mail app for mailto.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}
