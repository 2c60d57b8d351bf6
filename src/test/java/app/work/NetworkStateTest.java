package app.work;

import static org.junit.Assert.*;

import org.junit.Test;

public class NetworkStateTest {
    @Test
    public void equalityTextAndTag() {
        NetworkState state = new NetworkState(true, true, false, true);
        assertEquals(new NetworkState(true, true, false, true), state);
        assertEquals(new NetworkState(true, true, false, true).hashCode(), state.hashCode());
        assertNotEquals(new NetworkState(true, true, true, true), state);
        assertEquals(30784, new NetworkState(true, true, true, true).hashCode());
        assertEquals("NetworkState(isConnected=true, isValidated=true, isMetered=false, isNotRoaming=true)", state.toString());
        assertEquals("WM-WorkConstraintsTrack", ConstraintsTrackerTags.TAG); // "WM-" prefix, 23 characters at most
    }
}
