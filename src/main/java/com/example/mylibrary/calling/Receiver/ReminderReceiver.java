/*
 * Builds the notification for a fired reminder alarm. The EXTRA_ constants are the keys
 * NumberFragment.scheduleReminder writes, so both sides must stay in step. The reminder id is
 * reused both as the PendingIntent request code and as the notification id.
 */
package com.example.mylibrary.calling.Receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.mylibrary.R;

/**
 * Fires a reminder set on the after-call screen (NumberFragment.scheduleReminder): posts a
 * notification with its title that opens the dialer for the number it was set for.
 */
public class ReminderReceiver extends BroadcastReceiver {
    public static final String EXTRA_ID = "reminder_id";
    public static final String EXTRA_TITLE = "reminder_title";
    public static final String EXTRA_NUMBER = "mobile_number";
    public static final String CHANNEL_ID = "aftercall_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id falls back to 0, so all such broadcasts share notification slot 0 under
        // this tag.
        int id = intent.getIntExtra(EXTRA_ID, 0);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String number = intent.getStringExtra(EXTRA_NUMBER);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        // Channels exist only from API 26, where a notification without one is not shown. Creating
        // the channel on every alarm does no harm, because the system keeps an existing channel
        // with this id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.aftercall_reminder_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        // With no number, the notification shows only the title and does nothing on tap. For
        // example, number 123 gives the dial URI tel:123.
        if (number != null && !number.isEmpty()) {
            builder.setContentText(number);
            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The reminder id as request code gives each reminder its own PendingIntent;
            // FLAG_IMMUTABLE is required from API 31.
            builder.setContentIntent(PendingIntent.getActivity(context, id, dial,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Tagged, so a reminder id never replaces the library's other notification (id 10).
        notificationManager.notify(CHANNEL_ID, id, builder.build());
    }
}
