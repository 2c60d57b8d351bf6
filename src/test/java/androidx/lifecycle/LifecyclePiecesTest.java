/*
 * Tests helpers that sit in this package, which is why AdUtils, SavedStateHandlesInitializer and
 * SavedStateHandlesSaver need no import: array and error helpers, signal framing, record
 * serialization, the ad info fetch with its timeout, and how view model saved state is merged with
 * restored state.
 */
package androidx.lifecycle;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import ads.AdRequestRecord;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecyclePiecesTest {
    /**
     * Must be public and static with a public constructor taking a SavedStateHandle, so the
     * activity's default ViewModel factory can create it and hand it the handle.
     */
    public static class HandleModel extends ViewModel {
        final SavedStateHandle handle;

        public HandleModel(SavedStateHandle handle) {
            this.handle = handle;
        }
    }

    /**
     * Reads the first eight bytes of a frame as a long in the platform's byte order.
     */
    private static long nativeLong(Object bytes) {
        return ByteBuffer.wrap((byte[]) bytes).order(ByteOrder.nativeOrder()).getLong();
    }

    @Test
    public void adUtilsHelpers() {
        Collection<Integer> undersized = new AbstractCollection<>() { // the iterator, not size(), decides
            @Override public Iterator<Integer> iterator() { return List.of(1, 2, 3).iterator(); }
            @Override public int size() { return 2; }
        };
        assertArrayEquals(new Object[]{1, 2, 3}, AdUtils.toObjectArray(undersized));
        String[] out = {"x", "y", "z", "w"};
        // A target array with room to spare is filled in place and returned; the slot after the
        // last element becomes null and later slots keep their values, so "w" survives at index 3.
        assertSame(out, AdUtils.toTypedArray(List.of("a", "b"), out));
        assertArrayEquals(new String[]{"a", "b", null, "w"}, out);
        assertEquals(List.of(2, 6, 0), List.of(AdUtils.mapCode(0), AdUtils.mapCode(4), AdUtils.mapCode(9)));
        assertEquals("null key in entry: null=5", assertThrows(NullPointerException.class, () -> AdUtils.checkNullKey(null, 5)).getMessage());
        byte[] signal = new byte[12];
        signal[10] = (byte) 0xC0;
        signal[11] = 0x03; // 960 samples
        List<Object> frames = AdUtils.buildSignalFrames(signal);
        // The first frame is the input array itself, not a copy.
        assertSame(signal, frames.get(0));
        assertEquals(List.of(20_000_000L, 80_000_000L), List.of(nativeLong(frames.get(1)), nativeLong(frames.get(2))));
    }

    @Test
    public void adUtilsCallbacksAndInfo() throws Exception {
        AdUtils utils = new AdUtils();
        JSONObject signals = new JSONObject().put("s", 1);
        JSONObject json = utils.serialize(new AdRequestRecord(new AdRequestRecord.Request(null, signals), signals,
                new AdRequestRecord.Response("body", Map.of("h", "v"), 200, 15L)));
        assertFalse(json.getJSONObject("request").has("base_url")); // a null field is left out
        // Android's JSONObject keeps insertion order, so this whole-string match also fixes the
        // order in which the response fields are written.
        assertEquals("{\"body\":\"body\",\"headers\":{\"h\":\"v\"},\"response_code\":200,\"latency\":15}", json.getJSONObject("response").toString());

        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        long start = System.nanoTime();
        assertNull(AdUtils.fetchAdInfo(context, null, "banner").unitId); // no answer within 5 s: the default
        // The 4.9 s floor leaves slack for timer precision; this test alone takes about five
        // seconds.
        assertTrue(System.nanoTime() - start >= 4_900_000_000L);
    }

    @Test
    public void savedStateSaverKeepsUnclaimedEntriesAndOneStoreGivesOneModel() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Two initializers on the same activity must return the very same object.
        assertSame(new SavedStateHandlesInitializer(activity).invoke(), new SavedStateHandlesInitializer(activity).invoke());
        // Setting a value through the live model's handle gives the saver something newer than the
        // restored entry under the same key.
        new ViewModelProvider(activity).get("live", HandleModel.class).handle.set("k", "new");
        SavedStateHandlesSaver saver = new SavedStateHandlesSaver(activity.getSavedStateRegistry(), activity);
        Bundle unclaimed = new Bundle(), restored = new Bundle();
        restored.putBundle("live", new Bundle());
        restored.putBundle("gone", unclaimed);
        saver.setRestoredState(restored);
        Bundle saved = saver.saveState();
        // An entry that no live handle claims is passed through as the same Bundle instance.
        assertSame(unclaimed, saved.getBundle("gone"));
        assertEquals(List.of("k"), saved.getBundle("live").get("keys")); // the live handle overwrote it
    }
}
