// Stand-in for WorkManager's WorkSpec (WorkManager is not a dependency; app.work.model.WorkSpec is the
// same thing): id and the constraints the work needs; b() tells whether it has any.
package app.work.model;

import java.util.Set;

public class WorkSpec {
    public final String id;
    public final Set<String> constraints;

    public WorkSpec(String id, Set<String> constraints) {
        this.id = id;
        this.constraints = Set.copyOf(constraints);
    }

    public boolean b() {
        return !constraints.isEmpty();
    }
}
