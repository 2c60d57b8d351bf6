// Stand-in for WorkManager's SystemForegroundDispatcher (WorkManager is not a dependency): o the
// work manager, q the lock, t the tracked specs by id, u the tracked set, v the constraints tracker.
package androidx.work.impl.foreground;

import androidx.work.impl.WorkManagerImpl;

import app.work.WorkConstraintsTracker;
import app.work.model.WorkSpec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SystemForegroundDispatcher {
    public final WorkManagerImpl o;
    public final Object q = new Object();
    public final Map<String, WorkSpec> t = new HashMap<>();
    public final Set<WorkSpec> u = new HashSet<>();
    public final WorkConstraintsTracker v;

    public SystemForegroundDispatcher(WorkManagerImpl o, WorkConstraintsTracker v) {
        this.o = o;
        this.v = v;
    }
}
