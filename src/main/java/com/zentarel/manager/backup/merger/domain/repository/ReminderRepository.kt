package com.zentarel.manager.backup.merger.domain.repository

import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing reminder-related data operations.
 * Provides methods for retrieving, updating, and deleting reminder information.
 */
interface ReminderRepository {

    fun getAllReminders(): Flow<List<ReminderItem>>

    /**
     * The caller supplies the list to search. The result is a list of ReminderItem, so it can hold
     * header items alongside reminders.
     */
    suspend fun getReminderWithHeaderFromQuery(lastAllReminders: List<ReminderItem>, queryText: String): List<ReminderItem>

    /**
     * Yields a Boolean for success.
     */
    suspend fun upsertReminder(reminderItem: ReminderItem.Reminder): Boolean

    suspend fun getReminderById(reminderId: Long): ReminderItem.Reminder?

    /**
     * Takes several ids, so several reminders are removed in one call.
     */
    suspend fun removeRemindersById(vararg reminderIdList: Long)
}
