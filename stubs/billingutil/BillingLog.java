// Stand-in for Play Billing's internal logging and Bundle helpers (also named
// logging.BillingLogger in the decompiled source): writes to the Android log and reads the
// response code and debug message of a store answer Bundle.
package billingutil;

import android.os.Bundle;
import android.util.Log;

public final class BillingLog {

    private BillingLog() {
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithException(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** The Bundle's RESPONSE_CODE; 0 when it has none, 6 (error) for no Bundle or a wrong type. */
    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            warn(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            verbose(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) (long) (Long) code;
        }
        warn(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The Bundle's DEBUG_MESSAGE, or "" when it has none. */
    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            warn(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            verbose(tag, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        warn(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }
}
