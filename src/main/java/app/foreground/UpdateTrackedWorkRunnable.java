/*
 * Looks up a work spec by ID in the processor and, if found and its b() check passes, records it
 * in the dispatcher's map and set, then passes that set to v.d.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import app.work.model.WorkSpec;

import app.work.WorkerWrapper;
import app.work.Processor;

import app.workutil.WorkSpecIds;

/**
 * Updates tracked work information for {@link SystemForegroundDispatcher}.
 */
public final class UpdateTrackedWorkRunnable implements Runnable {
    public final SystemForegroundDispatcher dispatcher;
    public final String workSpecId;

    public UpdateTrackedWorkRunnable(SystemForegroundDispatcher dispatcher, String workSpecId) {
        this.dispatcher = dispatcher;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        Processor processor = dispatcher.o.f;
        WorkSpec workSpec;
        // The wrapper is read under the processor's lock and copied out, so that lock is released
        // before the dispatcher's lock is taken; the two locks are never held at once.
        synchronized (processor.z) {
            WorkerWrapper wrapper = processor.t.get(workSpecId);
            if (wrapper == null) {
                // The ID is looked up in t first and in u only when t has no entry for it.
                wrapper = processor.u.get(workSpecId);
            }
            if (wrapper != null) {
                workSpec = wrapper.s;
            } else {
                workSpec = null;
            }
        }
        if (workSpec != null && workSpec.b()) {
            // Under q, the map entry keyed by WorkSpecIds.of(workSpec) and the set addition happen
            // together, before the full set is handed to v.d.
            synchronized (dispatcher.q) {
                dispatcher.t.put(WorkSpecIds.of(workSpec), workSpec);
                dispatcher.u.add(workSpec);
                dispatcher.v.d(dispatcher.u);
            }
        }
    }
}
