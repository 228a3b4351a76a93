/*
 * Backs a reminder screen by sharing the repository's reminder stream with its latest list
 * replayed. Search queries pushed into a state flow are answered on the IO dispatcher from that
 * cached list. Deletions go straight to the repository, and an in-memory list tracks selected ids.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class ReminderViewModel(
    private val reminderRepository: ReminderRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {


    /**
     * A replay of 1 keeps the latest list in replayCache for the search below; until the first
     * emission the search gets an empty list.
     */
    val allRemindersFlow = reminderRepository.getAllReminders().shareIn(
        viewModelScope,
        SharingStarted.Eagerly,
        1
    )

    fun removeReminder(vararg reminderIdList: Long) {
        viewModelScope.launch {
            reminderRepository.removeRemindersById(*reminderIdList)
        }
    }

    private val _searchReminderRequestFlow = MutableStateFlow<String?>(null)

    /**
     * mapLatest cancels an unfinished search when a newer query arrives; with replay 0, late
     * collectors miss earlier results.
     */
    val searchReminderResponseFlow =
        _searchReminderRequestFlow.filterNotNull().mapLatest { searchQuery ->
            reminderRepository.getReminderWithHeaderFromQuery(
                allRemindersFlow.replayCache.firstOrNull() ?: emptyList(),
                searchQuery
            )
        }.flowOn(ioDispatcher).shareIn(viewModelScope, SharingStarted.Eagerly, 0)


    /**
     * StateFlow drops equal values, so repeating the current query triggers no new search.
     */
    fun searchReminderFromQuery(searchQuery: String) {
        viewModelScope.launch {
            _searchReminderRequestFlow.value = searchQuery
        }
    }

    private val _selectedReminderIdList: MutableList<Long> = mutableListOf()
    /**
     * Returns a copy, so callers cannot change the stored selection.
     */
    val selectedReminderIdList: List<Long>
        get() = _selectedReminderIdList.toList()

    fun updateSelectedContactIdList(newList: List<Long>) {
        _selectedReminderIdList.clear()
        _selectedReminderIdList.addAll(newList)
    }

}
