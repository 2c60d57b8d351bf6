// Stand-in for WorkManager's WorkerWrapper (WorkManager is not a dependency): s the spec it runs.
package app.work;

import app.work.model.WorkSpec;

public class WorkerWrapper {
    public final WorkSpec s;

    public WorkerWrapper(WorkSpec s) {
        this.s = s;
    }
}
