// Stand-in for WorkManager's WorkManagerImpl (WorkManager is not a dependency): f its processor.
package androidx.work.impl;

import app.work.Processor;

public class WorkManagerImpl {
    public final Processor f;

    public WorkManagerImpl(Processor f) {
        this.f = f;
    }
}
