/*
 * Holds the title and description of one notification as immutable fields.
 */
package notifications;

/**
 * One entry of assets/notification.json.
 */
public class NotificationItem {
    public final String title;
    public final String description;

    public NotificationItem(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
