/*
 * Keeps a list of contacts filtered by a common-field or missing-field type and supports merging
 * raw contacts. The filter types come from the saved state and are merged with a manual refresh
 * signal. Each resulting type is mapped to a repository query, and the results are shared eagerly
 * with the latest value replayed. Every emitted result also publishes a Completed status, which
 * ends the LOADING state set by a merge.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.enums.CommonField
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType
import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class CommonFieldViewModel(savedStateHandle: SavedStateHandle,
                           private val commonFilterRepository: ContactFilterRepository
)
    : ViewModel() {

    var isDoContactChange = false

    // Field type we are filtering by, restored from the saved state
    val commonFieldTypeFlow = savedStateHandle.getStateFlow("common_contact_data_type", null as CommonField?)
    val missingFieldTypeFlow = savedStateHandle.getStateFlow("contact_missing_data_type", null as ContactMissingDataType?)

    /**
     * Replay of one lets a screen that starts collecting late still see the latest status.
     */
    private val _operationStatusFlow = MutableSharedFlow<OperationStatus>(
        replay = 1
    )
    val operationStatusFlow = _operationStatusFlow.asSharedFlow()

    // Data source
    private val _refreshContactFlow = MutableSharedFlow<Unit>()
    /**
     * A change to either filter type or a refresh re-runs the query, and the latest-variants
     * cancel any query still in progress.
     */
    val commonFieldTypeDataFlow = merge(
        _refreshContactFlow,
        commonFieldTypeFlow.filterNotNull(),
        missingFieldTypeFlow.filterNotNull()
    ).mapLatest {
    // A refresh reloads whichever filter type is currently set
    if (it is Unit) {
        // If neither type is set, this yields null, which falls to the empty-flow branch, so no
        // result and no Completed status follow.
        commonFieldTypeFlow.value ?: missingFieldTypeFlow.value
    }
    else {
        it
    }
}.flatMapLatest {
    when (it) {
        is CommonField -> {
            // SAME_NAME uses its own repository query instead of the generic field query.
            if (it == CommonField.SAME_NAME) {
                commonFilterRepository.getSameNameContacts()
            }
            else {
                commonFilterRepository.getCommonTypeContact(it)
            }
        }
        is ContactMissingDataType -> {
            commonFilterRepository.getMissingTypeContact(it)
        }
        else -> {
            emptyFlow()
        }
    }
    }.onEach {
        // Completed is emitted before nulls are filtered out, so a null result still ends loading.
        _operationStatusFlow.emit(OperationStatus.Completed)
    }.filterNotNull().shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1
    )

    fun mergeRawContacts(rawContactIdList: List<Long>) {
        viewModelScope.launch {
            _operationStatusFlow.emit(OperationStatus.LOADING)
            // The refresh is emitted only after the merge call returns, so the reload reflects the
            // merged contacts.
            commonFilterRepository.mergeRawContacts(rawContactIdList)
            _refreshContactFlow.emit(Unit)
            // The _operationStatusFlow will be emit "OperationStatus.Completed" status when the
            // commonFieldTypeDataFlow receive data.
        }
    }

    fun refreshContact() {
        viewModelScope.launch {
            _refreshContactFlow.emit(Unit)
        }
    }
}
