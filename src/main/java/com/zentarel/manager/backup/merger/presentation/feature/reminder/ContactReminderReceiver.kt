/*
 * Turns a reminder broadcast into a notification. The receiver reads the "reminder_id" extra,
 * loads that reminder from the DAO on the injected default dispatcher, and posts a high-importance
 * notification. Tapping the notification opens ReminderCompletionActivity with the same id and an
 * is_from_notification flag. The broadcast is held with goAsync until the lookup job completes.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.data.database.ReminderDao
import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import com.zentarel.manager.backup.merger.presentation.di.DefaultDispatcher
import com.zentarel.manager.backup.merger.presentation.di.MainDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactReminderReceiver : Hilt_ContactReminderReceiver() {
    @Inject
    lateinit var reminderDao: ReminderDao

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    @DefaultDispatcher
    lateinit var defaultDispatcher: CoroutineDispatcher

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt base class injects the fields during this call, so the lateinit fields must not
        // be read before it.
        super.onReceive(context, intent)
        if (context != null) {
            // Keeps the broadcast alive until the lookup and notification are done.
            val pendingResult = goAsync()
            // invokeOnCompletion runs when the job ends, whether it finishes normally or fails, so
            // the pending result is released in either case.
            CoroutineScope(defaultDispatcher).launch {
                // A null intent or a missing extra both give -1L, which is still passed to the
                // DAO. A null result posts nothing.
                val reminderId = intent?.getLongExtra("reminder_id", -1L) ?: -1L
                val reminder = reminderDao.getReminderFromReminderId(reminderId)
                if (reminder != null) {
                    showNotification(context, reminder)
                }
            }.invokeOnCompletion { pendingResult?.finish() }

        }
    }

    private fun showNotification(context: Context, reminder: ReminderItem.Reminder) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        
        val channelId = CONTACT_REMINDER_CHANNEL_ID
        // Channels exist only from API 26. Creating a channel with an id that already exists
        // doesn't reset the user's settings, so doing it on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                CONTACT_REMINDER_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH,
            )
            notificationManager.createNotificationChannel(channel)
        }

        // A receiver context isn't an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(context, ReminderCompletionActivity::class.java).apply {
            putExtra("reminder_id", reminder.id)
            putExtra("is_from_notification", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, all these notifications share one
        // PendingIntent. Its extras are replaced by those of the latest reminder.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // The body falls back in order. A non-blank description is used first, then a non-blank
        // contactName. For example, a blank description with a null contactName gives the fixed
        // text.
        val resolvedBody = reminder.description.takeIf { !it.isNullOrBlank() }
            ?: reminder.contactName?.takeIf { it.isNotBlank() }
            ?: "An event just happened!"

        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(reminder.title)
            .setContentText(resolvedBody)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.drawable.ic_notification)
            .setColorized(true)
            .setAutoCancel(true)
            .build()
        // A fixed notification id of 1 means a new reminder replaces any reminder notification
        // still shown.
        val requestCode = 1
        notificationManager.notify(requestCode, notification)
    }

    companion object {
        private const val CONTACT_REMINDER_CHANNEL_ID = "contact_reminder_channel"
        private const val CONTACT_REMINDER_CHANNEL_NAME = "Contact reminders"
    }
}
