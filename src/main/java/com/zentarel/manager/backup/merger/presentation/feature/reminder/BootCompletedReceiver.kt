/*
 * Re-registers reminders after the device boots. Because a plain BroadcastReceiver isn't injected,
 * the repository is fetched from the application's singleton component through the nested
 * entry-point interface. The work runs in a coroutine on the default dispatcher, and goAsync holds
 * the broadcast open until finish is called.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Alarms don't survive a reboot: on boot, every reminder still to come is saved again
        // through the repository, which schedules its alarm.
        if (context != null && intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            val reminderRepository = EntryPointAccessors.fromApplication(
                context,
                ReminderRepositoryEntryPoint::class.java
            ).reminderRepository()
            // The pending result keeps the broadcast alive after onReceive returns, and finish()
            // at the end of the coroutine releases it.
            val pendingResult = goAsync()
            CoroutineScope(Dispatchers.Default).launch {
                // first() reads one snapshot of the flow and doesn't keep collecting, so the
                // coroutine ends. The filter keeps only Reminder entries whose timeStamp is later
                // than the current time when they are checked.
                reminderRepository.getAllReminders().first()
                    .filterIsInstance<ReminderItem.Reminder>()
                    .filter { it.timeStamp > System.currentTimeMillis() }
                    .forEach { reminderRepository.upsertReminder(it) }
                pendingResult?.finish()
            }
        }
    }

    /**
     * Lets the receiver fetch the singleton ReminderRepository without field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ReminderRepositoryEntryPoint {
        fun reminderRepository(): ReminderRepository
    }
}
