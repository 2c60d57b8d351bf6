// Stand-in for WorkManager's Logger (WorkManager is not a dependency): tagWithPrefix prefixes "WM-"
// and keeps the tag within Android's 23-character limit.
package app.logging;

public final class Logger {
    private static final int MAX_TAG_LENGTH = 23;

    private Logger() {
    }

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }
}
