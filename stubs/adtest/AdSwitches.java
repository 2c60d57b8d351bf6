// Test switches for the ad stand-ins (Google Mobile Ads, Meta Audience Network, the app-open
// helper): not part of any SDK. Loads succeed unless a test sets a switch here; every load result
// and every show is posted to the main Looper, so Robolectric's shadowOf(getMainLooper()).idle()
// delivers them. Nothing goes over the network.
package adtest;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AdSwitches {
    /** Every Google load (interstitial, rewarded, app open, native) fails while set. */
    public static volatile boolean failGoogleLoads;
    /** Every Facebook load (interstitial, native) fails while set. */
    public static volatile boolean failFacebookLoads;
    /** Google native ads load without their optional assets (body, call to action, price, store,
     * rating, icon), and Facebook native ads without a call to action, while set. */
    public static volatile boolean bareNativeAds;
    /** Loads of these ad unit / placement ids fail, whatever the network. */
    public static final Set<String> failingIds = new CopyOnWriteArraySet<>();
    /** Every load asked for, in order, as "network-format:id", e.g. "google-interstitial:abc". */
    public static final List<String> requested = new CopyOnWriteArrayList<>();
    /** Every ad shown, in order, in the same form (natives count once bound to their view). */
    public static final List<String> shown = new CopyOnWriteArrayList<>();

    private AdSwitches() {
    }

    public static void reset() {
        failGoogleLoads = false;
        failFacebookLoads = false;
        bareNativeAds = false;
        failingIds.clear();
        requested.clear();
        shown.clear();
    }

    /** Records the request and answers whether this load fails. */
    public static boolean loadFails(String network, String format, String id) {
        requested.add(network + "-" + format + ":" + id);
        boolean networkFails = "google".equals(network) ? failGoogleLoads : failFacebookLoads;
        return networkFails || failingIds.contains(id);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Shows a full-screen ad: records it as shownAs, then reports shown, impression and dismissed. */
    public static void showFullScreen(String shownAs, androidx.fragment.app.r_2 callback) {
        post(() -> {
            shown.add(shownAs);
            if (callback != null) {
                callback.j();
                callback.i();
                callback.g();
            }
        });
    }
}
