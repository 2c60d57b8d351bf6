/*
 * Defers cancelling a notification: it captures the service and the ID, and on run passes the ID
 * to cancel on the service's s field.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Cancels a previously posted notification.
 */
public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        service.s.cancel(notificationId);
    }
}
