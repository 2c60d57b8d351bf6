/*
 * Asks for write access to external storage. The grant button's PermissionClickListener is given
 * this activity, and requestAccess shows the system prompt under REQUEST_STORAGE. The answer comes
 * back in onRequestPermissionsResult. On a grant, that method records it through
 * SplashActivity.appSettings and opens the home screen.
 */
package com.apps.roblox.girlskins.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.apps.roblox.girlskins.R;

import ads.BaseAdActivity;
import app.binding.ToolbarBinding;
import app.callbacks.PermissionBackClickListener;
import app.callbacks.PermissionClickListener;

/**
 * Says why storage access is asked and asks for it; a grant opens the home screen.
 */
public class PermissionActivity extends BaseAdActivity {
    /**
     * This code is matched in onRequestPermissionsResult to pick out the answer to this request.
     */
    public static final int REQUEST_STORAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.title.setText(R.string.title_permission);
        toolbar.backArrow.setOnClickListener(new PermissionBackClickListener(this));
        findViewById(R.id.btnGrant).setOnClickListener(new PermissionClickListener(this, 0));
    }

    public void requestAccess() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, the one for the single permission asked. An
        // interrupted request gives an empty array, which counts as not granted. A denial does
        // nothing, so the user stays here and can tap again.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SplashActivity.appSettings.markGranted();
            // finish is not called, so this screen stays on the back stack under the home screen.
            startActivity(new Intent(this, DashboardActivity.class));
        }
    }
}
