/*
 * Holds the log tag for constraint tracking, built once through Logger.tagWithPrefix when the
 * class loads.
 */
package app.work;

import app.logging.Logger;

public final class ConstraintsTrackerTags {

    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    }

}
