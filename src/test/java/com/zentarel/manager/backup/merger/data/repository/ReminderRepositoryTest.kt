/*
 * Checks that saving a reminder through ReminderRepositoryImpl also schedules an alarm at its
 * time. The listing has to put an upcoming header before the reminder, and removing the reminder
 * has to clear both the row and the alarm. The repository is built by hand from parts of
 * Repositories, with the main dispatcher from DispatcherModule.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.app.AlarmManager
import android.app.Application
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import com.zentarel.manager.backup.merger.presentation.di.DispatcherModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderRepositoryTest {
    @Test
    fun aReminderIsAddedListedAndDeleted() = runBlocking {
        val r = Repositories()
        val reminders = ReminderRepositoryImpl(
            r.app, r.database.reminderDao(), ioDispatcher = r.io, mainDispatcher = DispatcherModule().providesMainDispatcher()
        )
        // Robolectric's AlarmManager shadow records scheduled alarms, so they can be inspected.
        val alarms = shadowOf(r.app.getSystemService(AlarmManager::class.java))
        // One hour ahead, so the alarm lies in the future and the reminder falls under upcoming.
        val inAnHour = System.currentTimeMillis() + 3_600_000
        assertTrue(reminders.upsertReminder(ReminderItem.Reminder(title = "Call Ann", timeStamp = inAnHour)))
        // The alarm must fire exactly at the reminder's timestamp.
        assertEquals(inAnHour, alarms.nextScheduledAlarm?.triggerAtTime)

        val listed = reminders.getAllReminders().first()
        // The reminder is the last item, and the header comes first.
        val reminder = listed.last() as ReminderItem.Reminder
        assertEquals("Call Ann", reminder.title)
        assertEquals(R.string.upcoming, ((listed.first() as ReminderItem.ReminderHeader).titleId as StringValue.StringResource).resId)

        reminders.removeRemindersById(reminder.id!!)
        assertTrue(reminders.getAllReminders().first().isEmpty())
        // A null next alarm means removing the reminder also cancelled its alarm.
        assertNull(alarms.nextScheduledAlarm)
    }
}
