package com.zentarel.manager.backup.merger.domain.repository;

import com.zentarel.manager.backup.merger.domain.model.ReminderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h;

/**
 * Repository interface for managing reminder-related data operations.
 * Provides methods for retrieving, updating, and deleting reminder information.
 */
public interface ReminderRepository {

    h getAllReminders();

    /**
     * The caller supplies the list to search. The result is a list of ReminderItem, so it can hold
     * header items alongside reminders.
     */
    Object getReminderWithHeaderFromQuery(List<? extends ReminderItem> reminderList, String query, Continuation<? super List<? extends ReminderItem>> continuation);

    /**
     * Yields a Boolean for success. The parameter named callLog holds a Reminder.
     */
    Object upsertReminder(ReminderItem.Reminder callLog, Continuation<? super Boolean> continuation);

    Object getReminderById(long reminderId, Continuation<? super ReminderItem.Reminder> continuation);

    /**
     * Takes an array of ids, so several reminders are removed in one call.
     */
    Object removeRemindersById(long[] id, Continuation<? super Unit> continuation);
}
