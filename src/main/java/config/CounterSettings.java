/*
 * Wraps its own preferences file: whether the user has bought premium, and an ad counter with a
 * getter and a setter, which reads 0 until first written.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counters and purchase state, in the "counterFile" preferences.
 */
public class CounterSettings {
    public final SharedPreferences preferences;

    public CounterSettings(Context context) {
        this.preferences = context.getSharedPreferences("counterFile", Context.MODE_PRIVATE);
    }

    public boolean isPremium() {
        return preferences.getBoolean("isPurchasing", false);
    }

    public int getAdCounter() {
        return preferences.getInt("universalCounterOne", 0);
    }

    public void setAdCounter(int counter) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getAdCounter already sees the new count.
        preferences.edit().putInt("universalCounterOne", counter).apply();
    }
}
