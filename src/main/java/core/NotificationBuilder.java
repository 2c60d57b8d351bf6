/*
 * Holds a notification's title, text, priority, category and tap intent, plus an icon and defaults
 * kept in a blank Notification, and copies them all into a new NotificationCompat.Builder for the
 * given channel when build is called. Title and text have chaining setters; the other parts are
 * set through the public fields.
 */
package core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's parts and builds it through androidx.core's NotificationCompat.
 */
public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * Used only as a holder for its icon and defaults fields, which stay 0 until a caller sets
     * them.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public String category;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        contentTitle = title;
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        contentText = text;
        return this;
    }

    public Notification build() {
        // Each call makes a new compat builder, so build can be repeated after changing fields;
        // auto-cancel removes the notification once it is tapped.
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setDefaults(notification.defaults)
                .setCategory(category)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
    }
}
