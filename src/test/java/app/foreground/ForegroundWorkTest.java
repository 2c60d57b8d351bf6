package app.foreground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.foreground.*;

import app.work.*;
import app.work.model.WorkSpec;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundWorkTest {
    @Test
    public void notifyAndCancelThroughServiceManager() {
        SystemForegroundService service = Robolectric.setupService(SystemForegroundService.class);
        Notification notification = new Notification.Builder(service, "work").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        new NotifyRunnable(service, 7, notification).run();
        assertSame(notification, shadowOf(service.s).getNotification(7));
        new CancelNotificationRunnable(service, 99).run(); // nothing posted there
        new CancelNotificationRunnable(service, 7).run();
        assertEquals(0, shadowOf(service.s).size());
    }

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
