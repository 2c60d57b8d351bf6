/*
 * Reads the server-driven flags and the active subscription code from one preferences file, giving
 * false or an empty string when a key was never written, and checks the storage write permission
 * with the system.
 */
package config;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The settings the splash stores from the server, in the "prefFile" preferences, and the storage
 * access record.
 */
public class AppSettings {
    public final Context context;
    public final SharedPreferences preferences;

    public AppSettings(Context context) {
        // The application context outlives any activity passed in, so holding it does not keep
        // that activity alive.
        this.context = context.getApplicationContext();
        this.preferences = context.getSharedPreferences("prefFile", Context.MODE_PRIVATE);
    }

    public boolean isAdsEnabled() {
        return preferences.getBoolean("isAppAds", false);
    }

    public boolean isAppSubscription() {
        return preferences.getBoolean("isAppSubscription", false);
    }

    public boolean isActiveSubscription() {
        return preferences.getBoolean("isActiveSubscription", false);
    }

    public String getActiveSubscriptionCode() {
        return preferences.getString("activeSubscriptionCode", "");
    }

    /**
     * Asks the system on every call, so a permission revoked in the system settings shows up here
     * even after markGranted has written its flag.
     */
    public boolean hasAccess() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void markGranted() {
        preferences.edit().putBoolean("isPermissionGranted", true).apply();
    }
}
