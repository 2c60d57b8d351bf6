/*
 * Shows the start screen with the app name in its toolbar and a start button handled by
 * NavigationClickListener. On creation it may also handle an app-open ad, using settings read from
 * the static stores on SplashActivity.
 */
package com.apps.roblox.girlskins.activity;

import android.os.Bundle;

import com.apps.roblox.girlskins.R;

import ads.AdsApplication;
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
        // Going through the dispatcher runs any registered back callbacks, just as the system back
        // gesture would.
        toolbar.backArrow.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        findViewById(R.id.btnStart).setOnClickListener(new NavigationClickListener(this, 1));
        // The app-open ad: preloaded on the first launch, shown on later ones
        if (SplashActivity.appSettings.isAdsEnabled() && SplashActivity.appSettings.preferences.getBoolean("isAppOpen", false)
                && !SplashActivity.counterSettings.isPremium()) {
            // Reached only when ads are on, the app-open flag is true and the user is not premium;
            // the key's own name is the fallback ad unit when none was stored.
            String openAdsOne = SplashActivity.appSettings.preferences.getString("openAdsOne", "openAdsOne");
            // The static AdsApplication flag is read at each creation of this screen, and its
            // value at that moment decides between preloading and showing.
            if (AdsApplication.firstLaunch) {
                preloadAd(openAdsOne);
            } else {
                showInterstitial(this, openAdsOne);
            }
        }
    }
}
