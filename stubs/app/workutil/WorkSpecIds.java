// Stand-in for WorkManager's WorkSpec id helper (WorkManager is not a dependency): of gives the key
// a spec is tracked under, its id.
package app.workutil;

import app.work.model.WorkSpec;

public final class WorkSpecIds {
    private WorkSpecIds() {
    }

    public static String of(WorkSpec workSpec) {
        return workSpec.id;
    }
}
