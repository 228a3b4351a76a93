/*
 * Holds the editable state of one reminder for a preview screen. The reminder id is read from
 * saved state and looked up in the repository. The result is published as the latest value of a
 * replayed flow; when there is no id or no match, a blank reminder stamped with the current time
 * is published instead. Each edit method reads that latest value from the replay cache, copies it
 * with new fields and emits the copy, so edits do nothing until the first load has emitted. Saving
 * writes the current value through the repository and then signals on a separate flow.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ReminderPreviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val reminderRepository: ReminderRepository,
    private val contactRepository: ContactRepository
) : ViewModel() {

    val reminderIdFlow: StateFlow<Long?> = savedStateHandle.getStateFlow<Long?>("reminder_id", null)

    /**
     * A replay of one keeps the current reminder in replayCache, which every edit method and the
     * save use as their base.
     */
    private val _reminderDataFlow = MutableSharedFlow<ReminderItem.Reminder>(replay = 1)
    val reminderDataFlow: SharedFlow<ReminderItem.Reminder> = _reminderDataFlow.asSharedFlow()

    /**
     * With no replay, a save signal emitted while nothing collects is dropped.
     */
    private val _reminderUpdateResponseFlow = MutableSharedFlow<Unit>()
    val reminderUpdateResponseFlow: SharedFlow<Unit> = _reminderUpdateResponseFlow.asSharedFlow()

    private val _reminderTitleUpdateFlow = MutableSharedFlow<Pair<String?, String?>>()
    init {
        // transformLatest cancels a lookup still running when the id changes, so only the newest
        // id's reminder is emitted.
        reminderIdFlow.transformLatest { reminderId ->
            val reminder = reminderId?.let {
                reminderRepository.getReminderById(it)
            }
            emit(reminder)
        }.onEach { reminder ->
            if (reminder != null) {
                _reminderDataFlow.emit(reminder)
            } else {
                _reminderDataFlow.emit(
                    ReminderItem.Reminder(null, "", System.currentTimeMillis())
                )
            }

        }.launchIn(viewModelScope)

        // distinctUntilChanged drops a pair equal to the one before it, so ("Call", null) sent
        // twice in a row is handled once.
        _reminderTitleUpdateFlow.distinctUntilChanged().onEach { (newTitle, newDescription) ->
            val reminder = _reminderDataFlow.replayCache.firstOrNull() ?: return@onEach
            // A null field means leave it as it is, and a value equal to the current one emits
            // nothing.
            if (newTitle != null && reminder.title != newTitle) {
                _reminderDataFlow.emit(
                    reminder.copy(title = newTitle)
                )
            }

            if (newDescription != null && reminder.description != newDescription) {
                _reminderDataFlow.emit(
                    reminder.copy(description = newDescription)
                )
            }

        }.launchIn(viewModelScope)

    }

    fun updateContactsNameAndNumberFromId(
        contactId: Long
    ) {
        // When the contact lookup returns null, the reminder is left unchanged.
        viewModelScope.launch {
            contactRepository.getContactNameAndNumberFromContactId(
                contactId = contactId
            )?.let { data ->
                val contactName = data.first
                val contactNumbers = data.second
                _reminderDataFlow.replayCache.firstOrNull()?.let {
                    val dataToEmit = it.copy(
                        contactName = contactName,
                        contactNumber = contactNumbers
                    )
                    if (dataToEmit != null) {
                        _reminderDataFlow.emit(dataToEmit)
                    }
                }
            }
        }
    }

    fun updateReminderDateTime(timeInMillis: Long) {
        viewModelScope.launch {
            _reminderDataFlow.replayCache.firstOrNull()?.let {
                val dataToEmit = it.copy(timeStamp = timeInMillis)
                if (dataToEmit != null) {
                    _reminderDataFlow.emit(dataToEmit)
                }
            }

        }
    }

    /**
     * With both defaults null, only the field that is passed is changed;
     * updateReminderTitleOrDescription(newTitle = "Call") touches just the title.
     */
    fun updateReminderTitleOrDescription(
        newTitle: String? = null,
        newDescription: String? = null
    ) {
        viewModelScope.launch {
            _reminderTitleUpdateFlow.emit(
                Pair(
                    newTitle,
                    newDescription
                )
            )
        }
    }

    fun upsertReminder() {
        viewModelScope.launch {
            _reminderDataFlow.replayCache.firstOrNull()?.let {
                reminderRepository.upsertReminder(reminderItem = it)
            }
            // The completion signal is sent even when no reminder has loaded and nothing was
            // written.
            _reminderUpdateResponseFlow.emit(Unit)
        }
    }
}
