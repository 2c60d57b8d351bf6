// Stand-in for Firebase measurement's obfuscated set-conditional-property task (t5.e1): stores a
// copy of the property on the client.
package t5;

import android.os.Bundle;

public final class e1 implements Runnable {
    private final i2_2 client;
    private final Bundle property;

    public e1(i2_2 client, Bundle property) {
        this.client = client;
        this.property = property;
    }

    @Override
    public void run() {
        client.record("setConditionalUserProperty", property);
        client.conditionalProperties.add(new Bundle(property));
    }
}
