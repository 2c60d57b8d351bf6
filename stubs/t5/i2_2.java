// Stand-in for Firebase measurement's obfuscated SDK client (t5.i2_2), in memory only: b runs a
// task on its executor; tasks and direct calls append to calls; the string fields are what the
// getter tasks answer; conditional properties and user properties are kept here.
package t5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class i2_2 {
    private final Executor executor;
    private long nextEventId = 1;
    public final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<>());
    public final List<Bundle> conditionalProperties = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Object> userProperties = Collections.synchronizedMap(new HashMap<>());
    public volatile String appInstanceId;
    public volatile String screenName;
    public volatile String screenClass;
    public volatile String gmpAppId;

    public i2_2(Executor executor) {
        this.executor = executor;
    }

    void record(Object... call) {
        calls.add(Arrays.asList(call));
    }

    public void b(Runnable task) {
        executor.execute(task);
    }

    /** A new event id, one above the last. */
    public synchronized long e() {
        record("generateEventId");
        return nextEventId++;
    }

    /** The stored conditional properties with this origin and name. */
    public List<Bundle> h(String origin, String name) {
        record("getConditionalUserProperties", origin, name);
        List<Bundle> found = new ArrayList<>();
        synchronized (conditionalProperties) {
            for (Bundle property : conditionalProperties) {
                if (String.valueOf(origin).equals(property.getString("origin")) && String.valueOf(name).equals(property.getString("name"))) {
                    found.add(property);
                }
            }
        }
        return found;
    }

    /** The user properties; names starting with "_" are internal and kept only when asked for. */
    public Map<String, Object> i(String origin, String name, boolean includeInternal) {
        record("getUserProperties", origin, name, includeInternal);
        Map<String, Object> found = new HashMap<>();
        synchronized (userProperties) {
            for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
                if (includeInternal || !entry.getKey().startsWith("_")) {
                    found.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return found;
    }

    /** The most user properties an app may set. */
    public int d(String appId) {
        record("getMaxUserProperties", appId);
        return 25;
    }
}
