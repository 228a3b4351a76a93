/*
 * Declares the Room access to reminders: one upsert, a Flow of all reminders sorted by timeStamp
 * ascending, a lookup by id and a bulk delete by an array of ids.
 */
package com.zentarel.manager.backup.merger.data.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import kotlinx.coroutines.flow.Flow

@Dao
interface ReminderDao {
    /** The new row's id, or -1 when an existing reminder was updated. */
    @Upsert
    suspend fun upsertReminder(reminder: ReminderItem.Reminder): Long

    @Query("SELECT * FROM Reminder ORDER BY timeStamp")
    fun getAllReminders(): Flow<List<ReminderItem.Reminder>>

    /**
     * Returns null, not an exception, when no reminder has that id.
     */
    @Query("SELECT * FROM Reminder WHERE id = :reminderId")
    suspend fun getReminderFromReminderId(reminderId: Long): ReminderItem.Reminder?

    @Query("DELETE FROM Reminder WHERE id IN (:reminderIds)")
    suspend fun removeReminder(reminderIds: LongArray)
}
