// Stand-in for Firebase Analytics' FirebaseAnalytics: one instance per process that keeps logged
// events in memory (nothing leaves the process); a test reads events.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<Event> events = new CopyOnWriteArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Events stay in memory here, unlike the real logEvent, which sends them to Analytics.
        events.add(new Event(name, params == null ? null : new Bundle(params)));
    }

    public static final class Event {
        public final String name;

        Event(String name, Bundle params) {
            this.name = name;
        }
    }
}
