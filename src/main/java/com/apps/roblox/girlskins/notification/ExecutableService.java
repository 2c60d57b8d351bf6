/*
 * Posts one notification whose title and text are picked at random from the bundled
 * notification.json asset each time a broadcast arrives. onReceive gets the asset text from
 * loadJsonFromAsset, parses its "data" array into title and description pairs, picks one with
 * Random, and builds a notification whose tap opens SplashActivity. When the built notification's
 * extras carry the side-channel flag, it is queued on a shared dispatcher that is created lazily
 * under a lock, and notification id 1 is cancelled. Otherwise it is posted directly under id 1, so
 * each new one replaces the one shown before.
 */
package com.apps.roblox.girlskins.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import core.NotificationBuilder;
import core.NotificationHelper;

import notifications.NotificationItem;

import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.activity.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExecutableService extends BroadcastReceiver {

    @SuppressLint("MissingPermission")
    @Override
    public final void onReceive(Context context, Intent intent) {
        List<NotificationItem> notificationList = new ArrayList<>();
        // Load the notification texts from the bundled asset
        try {
            // The asset must be an object whose "data" array holds objects with notification_title
            // and notification_description strings; a JSONException ends the loop but keeps the
            // items already added.
            JSONArray jsonArray = new JSONObject(loadJsonFromAsset(context)).getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                // The value of notification_id is not kept, but getInt still throws if the key is
                // absent or not a number, which stops the parse at that item.
                item.getInt("notification_id");
                String title = item.getString("notification_title");
                String description = item.getString("notification_description");
                notificationList.add(new NotificationItem(title, description));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Random random = new Random();
        // nextInt(size) returns an index from 0 to size-1, so with three parsed items each has a
        // one in three chance.
        NotificationItem randomNotification = notificationList.get(random.nextInt(notificationList.size()));

        // Create notification intent
        Intent openAppIntent = new Intent(context, SplashActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every broadcast reuse the same
        // PendingIntent and refresh it instead of adding a new one; recent Android releases
        // require the mutability flag to be given explicitly.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openAppIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        NotificationHelper notificationManager = new NotificationHelper(context);

        // Notifications go to channel CHANNEL1, which must already exist for them to appear on
        // Android 8 and later.
        NotificationBuilder builder = new NotificationBuilder(context, "CHANNEL1");
        builder.notification.icon = R.drawable.notification; // Set the notification icon
        builder.setContentTitle(randomNotification.title); // Set notification title
        builder.setContentText(randomNotification.description); // Set notification text
        builder.priority = Notification.PRIORITY_HIGH; // Set high priority
        builder.notification.defaults = Notification.DEFAULT_SOUND; // Set default sound
        builder.category = Notification.CATEGORY_MESSAGE; // Set notification category
        builder.contentIntent = pendingIntent; // Set the pending intent to be triggered when clicked

        // Notifications flagged for the side channel are handed to the side-channel dispatcher
        Notification notification = builder.build();
        BaseBundle extras = notification.extras;
        // A null extras bundle counts as false, so the direct notify path is taken.
        boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");

        // Notify the manager using notificationManager and notification
        if (useSideChannel) {
            String packageName = context.getPackageName();
            NotificationHelper.NotifyRequest notificationArgs = new NotificationHelper.NotifyRequest(
                    packageName, notification);
            // The lock keeps two broadcasts from both creating the shared dispatcher, and the
            // application context is used so the dispatcher does not hold this receiver's
            // short-lived context.
            synchronized (NotificationHelper.sideChannelLock) {
                if (NotificationHelper.sideChannelDispatcher == null) {
                    Context appContext = context.getApplicationContext();
                    NotificationHelper.sideChannelDispatcher = new NotificationHelper.SideChannelDispatcher(appContext);
                }
                // Message code 0 hands the package name and notification to the dispatcher's
                // handler thread.
                NotificationHelper.sideChannelDispatcher.handler.obtainMessage(0, notificationArgs).sendToTarget();
            }
            notificationManager.manager.cancel(null, 1);
        } else {
            //noinspection MissingPermission
            notificationManager.manager.notify(null, 1, notification);
        }
    }

    // Reads notification.json from the assets; returns null when it cannot be read
    private String loadJsonFromAsset(Context context) {
        String json = null;
        try {
            InputStream inputStream = context.getAssets().open("notification.json");
            // The buffer is sized from available() and filled by a single read, so the string
            // holds as many bytes as the stream reported after opening, decoded as UTF-8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

}
