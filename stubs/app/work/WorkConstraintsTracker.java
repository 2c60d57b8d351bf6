// Stand-in for WorkManager's WorkConstraintsTracker (WorkManager is not a dependency): d replaces
// the tracked specs with those that have constraints and hands them to the listener.
package app.work;

import app.work.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public class WorkConstraintsTracker {
    private final WorkConstraintsListener listener;
    public final List<WorkSpec> tracked = new ArrayList<>();

    public WorkConstraintsTracker(WorkConstraintsListener listener) {
        this.listener = listener;
    }

    public void d(Iterable<WorkSpec> workSpecs) {
        tracked.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (workSpec.b()) {
                tracked.add(workSpec);
            }
        }
        if (listener != null) {
            listener.onConstraintsAdded(new ArrayList<>(tracked));
        }
    }
}
