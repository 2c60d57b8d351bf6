/*
 * Checks the repeating daily alarm, which targets ExecutableService, then fires it and checks what
 * the receiver posts. There must be exactly one notification on CHANNEL1, with that channel
 * registered. Its title and text must form a pair from the notification.json asset, and its tap
 * intent must open the splash.
 */
package com.apps.roblox.girlskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.apps.roblox.girlskins.activity.SplashActivity;
import com.apps.roblox.girlskins.notification.ExecutableService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.nio.charset.StandardCharsets;

/** The daily notification: the app's alarm, the receiver's post and its tap. */
public class NotificationTest extends AppTest {

    @Test
    public void dailyAlarmPostsOneNotificationThatOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No startApp here; the alarm must already be scheduled when the test begins.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(ExecutableService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Sending the saved operation delivers its intent, and settle lets the post happen before
        // counting.
        alarm.operation.send();
        settle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("CHANNEL1", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("CHANNEL1"));
        // Title and text are joined with "|" so a match needs both from the same asset entry, not
        // a title from one and a text from another.
        String entry = notification.extras.getString(Notification.EXTRA_TITLE) + "|" + notification.extras.getString(Notification.EXTRA_TEXT);
        String texts = new String(app.getAssets().open("notification.json").readAllBytes(), StandardCharsets.UTF_8);
        JSONArray data = new JSONObject(texts).getJSONArray("data");
        boolean found = false;
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            // OR-ed so any matching entry passes; on failure the joined entry becomes the message.
            found |= entry.equals(item.getString("notification_title") + "|" + item.getString("notification_description"));
        }
        assertTrue(entry, found);
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
