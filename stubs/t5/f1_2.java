// Stand-in for Firebase measurement's obfuscated clear-conditional-property task (t5.f1_2): drops
// the client's conditional properties with this origin and name.
package t5;

import android.os.Bundle;

public final class f1_2 implements Runnable {
    private final i2_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public f1_2(i2_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.record("clearConditionalUserProperty", origin, name, params);
        client.conditionalProperties.removeIf(property -> String.valueOf(origin).equals(property.getString("origin"))
                && String.valueOf(name).equals(property.getString("name")));
    }
}
