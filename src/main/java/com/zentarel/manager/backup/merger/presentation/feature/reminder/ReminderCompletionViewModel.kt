/*
 * Loads the reminder whose id is in the saved state and keeps the latest result for the activity,
 * which treats a null result as a missing reminder.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class ReminderCompletionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val reminderRepository: ReminderRepository,
    private val contactRepository: ContactRepository
): ViewModel() {

    /**
     * A missing "reminder_id" is passed as -1L. mapLatest cancels an unfinished lookup when the id
     * changes, and Eagerly with replay 1 starts loading at creation and hands the last result to
     * each new collector.
     */
    val reminderIdFlow = savedStateHandle.getStateFlow<Long?>("reminder_id", null).mapLatest {
        reminderRepository.getReminderById(it ?: -1L)
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

}
