/*
 * Checks several ad and media helpers in this package: seek mapping over a table of contents,
 * stream header parsing and frame sample counts, a cipher that prefixes its output, the kinds of
 * AsyncAdTask, and the roles of MediationAdListener. Callbacks append to one calls list, and a
 * direct executor runs future callbacks on the calling thread so the list order is fixed.
 */
package app.ads;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.common.primitives.Bytes;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {
    /**
     * Tests compare this list whole, so an expected list must hold every recorded entry in the
     * order it happens.
     */
    private final List<Object> calls = new ArrayList<>();
    private final Executor direct = MoreExecutors.directExecutor();

    @Test
    public void vbrSeekMapMapsTimesAndPositions() {
        long[] toc = new long[100];
        // Entry i is i × 256 / 100 truncated, so entries 30 and 31 are 76 and 79.
        for (int i = 0; i < 100; i++) toc[i] = i * 256 / 100;
        VbrSeekMap map = new VbrSeekMap(100, 10, 100_000_000, 25600, toc);
        // 7700 equals 100 + 76 × 25600 / 256, taking entry 30 for 30% of the 100 000 000 us
        // duration.
        assertEquals(7700, map.getSeekPoints(30_000_000).first.position);
        // 30.5% lies halfway between entries 76 and 79, and 100 + 77.5 × 100 gives 7850.
        assertEquals(7850, map.getSeekPoints(30_500_000).first.position); // interpolated
        assertEquals(100 + 25599, map.getSeekPoints(200_000_000).second.position); // clamped to the last byte
        // The inverse of the first case: byte 7700 maps back to 30 000 000 us.
        assertEquals(30_000_000, map.getTimeUs(7700));
        assertEquals(0, map.getTimeUs(105)); // inside the Xing frame
        assertEquals(110, new VbrSeekMap(100, 10, 100_000_000, -1, null).getSeekPoints(50_000_000).first.position); // no table
    }

    @Test
    public void flacReaderAndPrefixedCipher() throws Exception {
        ByteBuffer info = ByteBuffer.allocate(51).put(new byte[]{0x7F, 'F', 'L', 'A', 'C', 1, 0, 0, 1, 'f', 'L', 'a', 'C', 0, 0, 0, 34});
        info.putInt(0x10001000).put(new byte[]{0, 0, 0, 0, 0x36, (byte) 0xB0}); // block sizes 4096, frame sizes
        info.putLong((44100L << 44) | (1L << 41) | (15L << 36) | 441000L); // rate, channels - 1, bits - 1, samples
        ByteBuffer table = ByteBuffer.allocate(40).put(new byte[]{(byte) 0x83, 0, 0, 36}); // last-block flag set
        table.putLong(4096).putLong(1000).putShort((short) 4096).putLong(-1);
        // One reader and one setup object are reused across all the calls below.
        VorbisReader reader = new VorbisReader();
        h1_2 setup = new h1_2();
        assertTrue(reader.readHeaders(new i0_2(info.array()), 0, setup));
        zk2 meta = reader.streamMetadata;
        assertEquals(List.of(2, 16, 441000L), List.of(meta.channels, meta.bitsPerSample, meta.totalSamples));
        assertEquals(44100, ((s_2) setup.o).sampleRate);
        assertTrue(reader.readHeaders(new i0_2(table.array()), 0, setup));
        assertArrayEquals(new long[]{4096}, reader.streamMetadata.seekTable.sampleNumbers); // placeholder left out
        i0_2 frame = new i0_2(new byte[]{-1, -8, (byte) 0xC9, 0x08});
        // A frame block makes readHeaders return false, and the value asserted on the seeker is
        // the 1234 passed in.
        assertFalse(reader.readHeaders(frame, 1234, setup));
        assertEquals(1234, reader.seeker.q);
        assertEquals(4096, reader.readSampleCount(frame)); // key 12: 256 << 4
        // key 6: the 8-bit size follows the 2-byte coded frame number
        assertEquals(64, reader.readSampleCount(new i0_2(new byte[]{-1, -8, 0x69, 0x08, (byte) 0xC2, (byte) 0x80, 0x3F})));
        assertEquals(-1, reader.readSampleCount(new i0_2(new byte[]{0, 0, 0})));
        reader.reset(true);
        // After reset(true) the reader holds no seeker.
        assertNull(reader.seeker);

        // twice doubles its input, which makes its part in the output easy to see.
        ix1 twice = data -> Bytes.concat(data, data);
        byte[] prefix = {1, 0, 0, 0, 7};
        // Only the third argument differs between this line and the next, and after the shared
        // five-byte prefix the outputs differ: 9, 9 against 9, 0, 9, 0.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 7, 9, 9}, new PrefixedCipher(new hj0(new kx1(twice, prefix, 1))).encrypt(new byte[]{9}));
        assertArrayEquals(new byte[]{1, 0, 0, 0, 7, 9, 0, 9, 0}, new PrefixedCipher(new hj0(new kx1(twice, prefix, 4))).encrypt(new byte[]{9}));
    }

    @Test
    public void asyncAdTaskKinds() throws Exception {
        // Kind 2 settles its future in the three ways the holders below set up: cancelled, with a
        // value, with an error.
        SettableFuture<Object> cancelled = SettableFuture.create(), done = SettableFuture.create(), failed = SettableFuture.create();
        new AsyncAdTask(cancelled, 2).a(new a6.h_2(true, true, null, null));
        new AsyncAdTask(done, 2).a(new a6.h_2(true, false, "ok", null));
        new AsyncAdTask(failed, 2).a(new a6.h_2(true, false, null, new IOException()));
        assertTrue(cancelled.isCancelled());
        assertEquals("ok", done.get());
        assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof IOException);
        // A holder whose first flag is false is rejected with IllegalStateException instead of
        // settling the future.
        assertThrows(IllegalStateException.class, () -> new AsyncAdTask(SettableFuture.create(), 2).a(new a6.h_2(false, false, null, null)));

        c00 engine = new c00(1);
        new AsyncAdTask(engine, 0).accept(null);
        assertEquals(0, engine.s.count);
        in parcel = new in();
        new AsyncAdTask(RuntimeEnvironment.getApplication(), 1).accept((ko0) calls::add);
        new AsyncAdTask(new um("ad"), 3).accept((jo) calls::add);
        new AsyncAdTask(parcel, 5).accept((aq) calls::add);
        new AsyncAdTask(new nl1(new wl1(), "name"), 7).accept((am1) (e, n) -> calls.add(n));
        // Kinds 1, 3 and 5 hand the consumer the wrapped value, while kind 7 passes the name given
        // to its wrapper.
        assertEquals(List.of(RuntimeEnvironment.getApplication(), "ad", parcel, "name"), calls);
        assertEquals("<x>", new AsyncAdTask("x", 8).toString());
        sk shared = new sk(new zl(1));
        xk builder = new xk(shared);
        new AsyncAdTask(new zl(2), 4).configure(builder);
        assertEquals(List.of(2, 1), List.of(builder.p.value.a, shared.value.a)); // copied before the change

        // A real scheduler thread backs the timeout in the stuck case; it is shut down in finally.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        ee1 params = new ee1("id-1", direct, scheduler, "cfg", "unit-9", u40::new);
        JSONObject request = (JSONObject) new AsyncAdTask(params, 6).createRequest().get();
        assertEquals("unit-9", request.getJSONObject("targeting").getString("adUnitId"));
        assertEquals("id-1", request.getString("identifier"));
        // With these two static switches set, kind 6 reports UNKNOWN as the identifier and yields
        // an empty object for a source that never completes; finally puts back false and 1000 so
        // later tests see the defaults.
        zr.P4.value = true;
        zr.Q4.value = 50L;
        try {
            assertEquals("UNKNOWN", ((JSONObject) new AsyncAdTask(params, 6).createRequest().get()).getString("identifier"));
            // SettableFuture::create returns a future nobody completes, so the request can only
            // finish through the timeout.
            ee1 stuck = new ee1("id-1", direct, scheduler, null, "u", () -> new u40() {
                @Override public Component a() { return SettableFuture::create; }
            });
            assertEquals(0, ((JSONObject) new AsyncAdTask(stuck, 6).createRequest().get()).length()); // timed out
        } finally {
            zr.P4.value = false;
            zr.Q4.value = 1000L;
            scheduler.shutdown();
        }
    }

    @Test
    public void mediationAdListenerRoles() throws Exception {
        // The three methods record the message, the code and the negated code, so the calls list
        // shows which ran and in what order; code 0 throws instead.
        o10 callback = new o10() {
            @Override public void C3(Bundle error) { calls.add(error.getString("message")); }
            @Override public void j1(int code, String message) throws RemoteException {
                if (code == 0) throw new RemoteException();
                calls.add(code);
            }
            @Override public void D(int code) { calls.add(-code); }
        };
        // With code 3 all three callbacks run, giving "no fill", 3, -3.
        new MediationAdListener(new c20(new Object()), callback).f(new app.aderror.AdError(3, "no fill", "dom"));
        // With code 0 the second callback throws, so only "gone" is recorded.
        new MediationAdListener(new c20(new Object()), callback).f(new app.aderror.AdError(0, "gone", "dom")); // stops at the failure
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(
                "java.lang.Objectfailed to loaded mediation ad: ErrorCode = 3. ErrorMessage = no fill. ErrorDomain = dom")));

        ms appEvent = new ms();
        // The recorded entry must be the same object as appEvent.
        new MediationAdListener(new c91(calls::add), appEvent, null).execute();
        zv1 recorder = new zv1() {
            @Override public void onResult(Object value) { calls.add(value); }
            @Override public void onFailure(Throwable error) { calls.add(error); }
        };
        tl0 collector = new tl0(direct);
        IOException error = new IOException();
        // onFailure passes the error straight to the recorder.
        new MediationAdListener(collector, recorder).onFailure(error);
        new MediationAdListener(collector, recorder).onSignals(new rl0(List.of(Futures.immediateFuture("a"), FluentFuture.from(Futures.immediateFailedFuture(error)), Futures.immediateFuture("b"))));
        new MediationAdListener(collector, recorder).onSignals(new rl0(List.of()));
        // a failed step does not stop the chain; an empty list gives a null result
        assertEquals(Arrays.asList("no fill", 3, -3, "gone", appEvent, error, "a", error, "b", null), calls);
    }
}
