// Stand-in for Firebase measurement's obfuscated log-event task (t5.x1_2): records origin, name,
// params and whether it came from the app.
package t5;

import android.os.Bundle;

public final class x1_2 implements Runnable {
    private final i2_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean fromApp;

    public x1_2(i2_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        client.record("logEvent", origin, name, params, fromApp);
    }
}
