// Stand-in for WorkManager's Processor (WorkManager is not a dependency): z its lock, t the
// foreground workers and u the enqueued workers, by work spec id.
package app.work;

import java.util.HashMap;
import java.util.Map;

public class Processor {
    public final Object z = new Object();
    public final Map<String, WorkerWrapper> t = new HashMap<>();
    public final Map<String, WorkerWrapper> u = new HashMap<>();
}
