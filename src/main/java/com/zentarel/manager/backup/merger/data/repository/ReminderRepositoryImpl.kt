/*
 * Stores reminders through ReminderDao and keeps AlarmManager broadcasts to
 * ContactReminderReceiver in step with the rows. Saving writes the row, then schedules an alarm
 * for its timeStamp. Removing deletes rows, then cancels alarms rebuilt from the same receiver and
 * request code. The list flow splits reminders into Today, Past due and Upcoming sections, each
 * led by a header, and search filters an already emitted list in memory.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.data.database.ReminderDao
import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ContactReminderReceiver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext
import java.util.TreeMap

class ReminderRepositoryImpl(
    private val context: Context,
    private val reminderDao: ReminderDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : ReminderRepository {

    override suspend fun upsertReminder(reminder: ReminderItem.Reminder) =
        withContext(ioDispatcher) {
            val id = reminderDao.upsertReminder(reminder)
            // -1 means the row already existed, so the reminder keeps its own id
            val reminderId = if (id != -1L) id else requireNotNull(reminder.id)
            val intent = Intent(context, ContactReminderReceiver::class.java).apply {
                putExtra(
                    "reminder_id",
                    reminderId
                )
            }

            // The request code is the reminder id and the receiver class is fixed.
            // removeRemindersById rebuilds this pair without extras, and it still matches because
            // extras take no part in PendingIntent matching. FLAG_UPDATE_CURRENT swaps in the new
            // extras when an existing reminder is saved again.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                reminderId.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // With no AlarmManager nothing is scheduled, but the row stays written. Otherwise
            // RTC_WAKEUP fires at the wall-clock timeStamp, may wake the device, and is allowed
            // even while idle.
            ContextCompat.getSystemService(context, AlarmManager::class.java).also {
                it?.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    reminder.timeStamp,
                    pendingIntent
                )
            }

            // Any DAO result except 0 gives true, including -1 for an existing row.
            return@withContext id != 0L
        }

    override fun getAllReminders(): Flow<List<ReminderItem>> {
        return reminderDao.getAllReminders()
            .transform { reminders ->
                val value = mutableListOf<ReminderItem>()
                // Group key: -1 today, 0 past due, 1 upcoming
                val groups =
                    TreeMap(reminders.groupBy {
                        // isToday is checked first, so a reminder from earlier today that has
                        // already passed still lands under Today, not Past due.
                        when {
                            // Every item from the DAO must be a Reminder, since any other type
                            // fails this cast.
                            DateUtils.isToday((it as ReminderItem.Reminder).timeStamp) -> -1
                            it.timeStamp >= System.currentTimeMillis() -> 1
                            else -> 0
                        }
                    })
                // TreeMap orders the keys -1, 0, 1, giving Today, Past due, Upcoming. Each group's
                // header comes before its reminders. Empty groups get no header.
                groups.forEach { (key, reminders) ->
                    value.addAll(listOf(
                        when (key) {
                            -1 -> ReminderItem.ReminderHeader(
                                titleId = StringValue.StringResource(
                                    resId = R.string.today
                                )
                            )
                            0 -> ReminderItem.ReminderHeader(
                                titleId = StringValue.StringResource(
                                    resId = R.string.past_due
                                )
                            )
                            else -> ReminderItem.ReminderHeader(
                                titleId = StringValue.StringResource(
                                    resId = R.string.upcoming
                                )
                            )
                        }
                    ) + reminders)
                }
                // One sectioned list is emitted per DAO list. Sections use the clock at that
                // moment, so an upcoming reminder moves to Past due only on a later emission.
                emit(value)
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Unlike the other methods, this one does not switch dispatcher and runs on the caller's
     * context.
     */
    override suspend fun getReminderById(reminderId: Long) =
        reminderDao.getReminderFromReminderId(reminderId)

    override suspend fun removeRemindersById(vararg reminderIdList: Long) {
        withContext(ioDispatcher) {
            val alarmManager =
                ContextCompat.getSystemService(context, AlarmManager::class.java)
            // Rows are deleted in batches of at most 100 ids: 250 ids give DAO calls of 100, 100
            // and 50. No ids means no calls and no cancels.
            reminderIdList.asList()
                .chunked(100)
                .forEach { reminderDao.removeReminder(it.toLongArray()) }
            reminderIdList.forEach { id ->
                val intent = Intent(context, ContactReminderReceiver::class.java)
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    id.toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // With no AlarmManager the rows are still deleted, but no alarm is cancelled.
                alarmManager?.cancel(pendingIntent)
            }
        }
    }

    override suspend fun getReminderWithHeaderFromQuery(
        lastAllReminders: List<ReminderItem>,
        queryText: String
    ): List<ReminderItem> {
        return withContext(mainDispatcher) {
            // A blank query returns the given list unchanged, headers included.
            if (queryText.isBlank()) lastAllReminders
            else {
                // Otherwise headers are dropped, leaving a flat list of reminders whose title,
                // description or contact name contains the query, ignoring case. Null fields count
                // as empty, so "ann" matches a title "Annual review" or a contact "Joanne".
                lastAllReminders.filterIsInstance<ReminderItem.Reminder>()
                    .mapNotNull { reminder ->
                        if (listOf(
                                reminder.title,
                                reminder.description.orEmpty(),
                                reminder.contactName.orEmpty()
                            )
                                .any { it.contains(queryText, ignoreCase = true) }
                        )
                            reminder
                        else null
                    }
            }
        }
    }

}
