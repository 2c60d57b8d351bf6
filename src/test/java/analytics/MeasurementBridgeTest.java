/*
 * Runs a MeasurementBridge over a delegate under Robolectric and checks its calls against values
 * set on the delegate, a property stored and then removed through the bridge, and fixed expected
 * results. The last check builds a delegate whose executor drops every task.
 */
package analytics;

import static org.junit.Assert.*;

import android.os.Bundle;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import t5.i2_2;

@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {
    @Test
    public void callsReachTheDelegate() {
        // Runnable::run executes each submitted task on the calling thread, so every answer is
        // ready before the call returns.
        i2_2 delegate = new i2_2(Runnable::run);
        delegate.appInstanceId = "iid";
        delegate.gmpAppId = "gmp";
        MeasurementBridge bridge = new MeasurementBridge(delegate);
        assertEquals(Arrays.asList("iid", null, null, "gmp"), Arrays.asList(bridge.e(), bridge.h(), bridge.i(), bridge.o()));
        Bundle property = new Bundle();
        property.putString("origin", "o");
        property.putString("name", "n");
        bridge.g(property);
        assertEquals(1, bridge.c("o", "n").size());
        bridge.b("o", "n", null);
        assertEquals(0, bridge.c("o", "n").size());
        delegate.userProperties.put("_internal", 1);
        assertEquals(List.of(Map.of(), 1L, 25), List.of(bridge.d("o", "n", false), bridge.a(), bridge.f("app")));
        assertNull(new MeasurementBridge(new i2_2(task -> { })).e()); // no task ran within 50 ms
    }
}
