package analytics;

import static org.junit.Assert.*;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import t5.i2_2;

@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {
    @Test
    public void callsReachTheDelegate() {
        i2_2 delegate = new i2_2(Runnable::run);
        delegate.appInstanceId = "iid";
        delegate.screenName = "screen";
        delegate.screenClass = "class";
        delegate.gmpAppId = "gmp";
        MeasurementBridge bridge = new MeasurementBridge(delegate);
        assertEquals(List.of("iid", "screen", "class", "gmp"), List.of(bridge.e(), bridge.h(), bridge.i(), bridge.o()));

        bridge.U("app");
        bridge.u("app");
        assertEquals(List.of(List.of("beginAdUnitExposure", "app"), List.of("endAdUnitExposure", "app")),
                delegate.calls.subList(4, 6));
        Bundle property = new Bundle();
        property.putString("origin", "o");
        property.putString("name", "n");
        bridge.g(property);
        assertEquals(1, bridge.c("o", "n").size());
        bridge.b("o", "n", null);
        assertEquals(0, bridge.c("o", "n").size());
        Bundle params = new Bundle();
        bridge.j("o", "purchase", params);
        assertEquals(List.of("logEvent", "o", "purchase", params, true), delegate.calls.get(delegate.calls.size() - 1));

        assertEquals(List.of(1L, 2L), List.of(bridge.a(), bridge.a()));
        delegate.userProperties.put("_internal", 1);
        delegate.userProperties.put("plan", "free");
        assertEquals(Map.of("plan", "free"), bridge.d("o", "n", false));
        assertEquals(2, bridge.d("o", "n", true).size());
        assertEquals(25, bridge.f("app"));
        assertNull(new MeasurementBridge(new i2_2(task -> { })).e()); // no task ran within 50 ms
    }
}
