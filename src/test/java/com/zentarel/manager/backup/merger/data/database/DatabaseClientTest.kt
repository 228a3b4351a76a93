/*
 * Checks the Room DAOs of DatabaseClient against an in-memory database: reminder upsert and
 * ordering, and favourite ordering and removal. Each test instance builds its own database, and
 * @After closes it, so no rows carry over between tests. Suspend DAO calls and the first value of
 * each Flow are awaited inside runBlocking.
 */
package com.zentarel.manager.backup.merger.data.database

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseClientTest {
    /**
     * The in-memory database keeps its data only while this instance is open.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), DatabaseClient::class.java
    ).build()

    @After
    fun close() = db.close()

    @Test
    fun reminderIsUpdatedInPlaceAndListedByTime() = runBlocking {
        val dao = db.reminderDao()
        // The row id answered here is reused below to target the same row.
        val id = dao.upsertReminder(ReminderItem.Reminder(title = "Call", timeStamp = 2000, contactNumber = listOf("123", "456")))
        dao.upsertReminder(ReminderItem.Reminder(title = "Earlier", timeStamp = 1000))
        // an existing reminder is updated in place: the upsert answers -1
        assertEquals(-1L, dao.upsertReminder(ReminderItem.Reminder(id = id, title = "Call back", timeStamp = 2000, contactNumber = listOf("123", "456"))))
        // The !! makes the test fail at once if the row cannot be read back.
        val read = dao.getReminderFromReminderId(id)!!
        assertEquals("Call back", read.title)
        // The list of numbers has to survive storage and reading unchanged.
        assertEquals(listOf("123", "456"), read.contactNumber)
        // The listing is by timeStamp ascending: "Earlier" (1000) comes before "Call back" (2000),
        // although it was inserted second.
        assertEquals(listOf("Earlier", "Call back"), dao.getAllReminders().first().map { it.title })
    }

    @Test
    fun favouriteOrderIsKept() = runBlocking {
        val dao = db.contactDao()
        dao.upsertFavoriteContact(FavoriteContact(7, 1), FavoriteContact(3, 0))
        // The second upsert swaps the second values (7 gets 0, 3 gets 1). The listing then gives 7
        // before 3, so the rows were replaced, not duplicated.
        dao.upsertFavoriteContact(FavoriteContact(7, 0), FavoriteContact(3, 1))
        assertEquals(listOf(7L, 3L), dao.getAllFavoriteContacts().first().map { it.contactId })
        dao.removeFavoriteContact(FavoriteContact(7, 0))
        // Only the row for contact 3 remains, with its second value of 1.
        assertEquals(listOf(FavoriteContact(3, 1)), dao.getAllFavoriteContacts().first())
    }
}
