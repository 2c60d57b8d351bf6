/*
 * Answers whether this app runs as an instant app. It caches the answer in two static fields,
 * together with the application context it was computed for. The method is synchronized so both
 * fields change together.
 */
package app.instant;

import android.content.Context;
import android.os.Build;

public final class InstantAppDetector {
    public static Context appContext;
    public static Boolean cachedInstantApp;

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cachedAnswer = cachedInstantApp;
            // A cached answer is reused only for the same application context; any other context
            // triggers a recompute.
            if (cachedAnswer != null && cachedContext == applicationContext) {
                return cachedAnswer.booleanValue();
            }
        }
        cachedInstantApp = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                // Before Android O, the presence of this runtime class in the caller's class
                // loader is taken as the sign of an instant app.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return cachedInstantApp.booleanValue();
    }
}
