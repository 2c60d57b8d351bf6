/*
 * Gets the system NotificationManager for a context and defines a side channel: NotifyRequest
 * pairs a package name with a notification, and SideChannelDispatcher runs a Handler on its own
 * background thread that moves each such request, sent as a message, into a locked list.
 */
package core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The system notification manager, and the dispatcher that takes notifications flagged for the
 * side channel (they are not posted to the manager).
 */
public class NotificationHelper {
    public static final Object sideChannelLock = new Object();
    public static SideChannelDispatcher sideChannelDispatcher;

    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static class NotifyRequest {
        public final String packageName;
        public final Notification notification;

        public NotifyRequest(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }

    /**
     * Queues side-channel requests on its own thread for the side-channel listeners.
     */
    public static class SideChannelDispatcher implements Handler.Callback {
        public final Context context;
        public final Handler handler;
        public final List<NotifyRequest> queue = new ArrayList<>();

        public SideChannelDispatcher(Context context) {
            this.context = context;
            // The thread must be started before getLooper, which returns null for a thread that is
            // not alive.
            HandlerThread thread = new HandlerThread("NotificationSideChannel");
            thread.start();
            this.handler = new Handler(thread.getLooper(), this);
        }

        @Override
        public boolean handleMessage(Message message) {
            // Only message code 0 carries a request; returning false for the rest lets the Handler
            // fall back to its own handleMessage.
            if (message.what != 0) {
                return false;
            }
            // Adds happen on the dispatcher thread, so code reading the list from another thread
            // must lock on the same list.
            synchronized (queue) {
                // message.obj must be a NotifyRequest; anything else throws ClassCastException on
                // the dispatcher thread.
                queue.add((NotifyRequest) message.obj);
            }
            return true;
        }
    }
}
