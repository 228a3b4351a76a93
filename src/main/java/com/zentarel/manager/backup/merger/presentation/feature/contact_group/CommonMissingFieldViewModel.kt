/*
 * Exposes contact missing-field data to the UI as two hot shared flows driven by one refresh
 * trigger. Each trigger emission re-queries the repository, and each flow replays its latest
 * result to new collectors. Selection changes go straight to the repository and do not refresh
 * either flow.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingField
import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class CommonMissingFieldViewModel(
    private val contactFilterRepository: ContactFilterRepository
) : ViewModel() {

    private val _refreshMissingFlagRequest = MutableSharedFlow<Unit>()

    /**
     * The onStart emission runs one query as soon as sharing starts, and mapLatest cancels an
     * unfinished query when a newer refresh arrives.
     */
    val customMissingFieldListFlow = _refreshMissingFlagRequest
        .onStart { emit(Unit) }
        .mapLatest { contactFilterRepository.getMissingFields() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    val smartFilterMissingFieldCountFlow = _refreshMissingFlagRequest
        .onStart { emit(Unit) }
        .mapLatest { contactFilterRepository.getMissingFieldContactCount() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Emitting to the unbuffered trigger can suspend until both eagerly started pipelines receive
     * it, so it runs in a coroutine.
     */
    fun refreshContactDataRequest() {
        viewModelScope.launch {
            _refreshMissingFlagRequest.emit(Unit)
        }
    }

    fun updateMissingFieldSelection(missingField: ContactMissingField, selected: Boolean) {
        contactFilterRepository.updateMissingFieldSelection(missingField, selected)
    }
}
