/*
 * Runs UpdateTrackedWorkRunnable against a SystemForegroundDispatcher built on a Processor that
 * holds workers in two maps. Four ids are tried: a spec with no constraints, an unknown id, and
 * two constrained specs, one in each map. Only the two constrained specs are expected in the
 * dispatcher's results and in the constraints tracker's list.
 */
package app.foreground;

import static org.junit.Assert.*;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.foreground.*;

import app.work.*;
import app.work.model.WorkSpec;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundWorkTest {
    @Test
    public void constrainedKnownSpecBecomesTracked() {
        WorkSpec foreground = new WorkSpec("a", Set.of("charging")), enqueued = new WorkSpec("b", Set.of("wifi"));
        Processor processor = new Processor();
        processor.t.put("a", new WorkerWrapper(foreground));
        processor.u.put("b", new WorkerWrapper(enqueued));
        processor.t.put("free", new WorkerWrapper(new WorkSpec("free", Set.of())));
        SystemForegroundDispatcher dispatcher = new SystemForegroundDispatcher(new WorkManagerImpl(processor), new WorkConstraintsTracker(null));
        for (String id : List.of("free", "unknown", "a", "b")) new UpdateTrackedWorkRunnable(dispatcher, id).run();
        assertEquals(Set.of(foreground, enqueued), dispatcher.u); // "b" is found in the second map
        assertSame(enqueued, dispatcher.t.get("b"));
        assertEquals(Set.of(foreground, enqueued), Set.copyOf(dispatcher.v.tracked));
    }
}
