/*
 * Backs a contact picker screen: reads its options from the saved-state arguments, loads every
 * contact once at creation and keeps the latest list for new collectors. Search queries filter
 * that cached list on the IO dispatcher and publish the matches on a separate stream. Selected
 * contact ids are kept in a private list that callers replace in full and read as a copy.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

@OptIn(ExperimentalCoroutinesApi::class)
class PickContactViewModel(
    private val  savedStateHandle: SavedStateHandle,
    private val contactRepository: ContactRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    // arguments read from the saved state
    private val onlyContactWithPhoneNumber: Boolean = savedStateHandle.get<Boolean>("only_contact_with_phone_number") == true
    /**
     * A missing argument reads as false, the same as an explicit false.
     */
    val isPickForFavoriteContact = savedStateHandle.get<Boolean>("is_pick_for_favorite_contact") == true
    /**
     * With no limit passed, Int.MAX_VALUE means the pick count is never reached in practice.
     */
    val contactPickSizeLimit = savedStateHandle.get<Int>("contact_pick_count_limit") ?: Int.MAX_VALUE

    /**
     * Starts as null until a "title" entry exists in the saved state, and follows later writes to
     * that key.
     */
    val titleFlow = savedStateHandle.getStateFlow("title", null as String?)
    val descriptionFlow = savedStateHandle.getStateFlow("description", null as String?)

    // search contact data flow
    private val _searchContactRequestFlow = MutableStateFlow("")
    /**
     * Has no replay, so results emitted while nobody is collecting are dropped.
     */
    private val _searchContactResponseFlow = MutableSharedFlow<List<ContactItem>>()
    val searchContactResponseFlow = _searchContactResponseFlow.asSharedFlow()

    // all contact item data flow
    private val _refreshAllContactRequestFlow = MutableSharedFlow<Unit>()
    /**
     * onStart triggers the first load at once. mapLatest cancels an unfinished load when a new
     * request arrives. Eagerly with replay 1 starts the load now and keeps only the newest list.
     */
    val allContactFlow = _refreshAllContactRequestFlow.onStart {
        emit(Unit)
    }.mapLatest {
        contactRepository.getAllContactItemsWithHeader(
            onlyContactWithPhoneNumber
        )
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // selected contact id collection
    private val _selectedContactIdList = mutableListOf<Long>()
    /**
     * Returns a snapshot, so later updates do not change a list already handed out.
     */
    val selectedContactIdList: List<Long>
        get() = _selectedContactIdList.toList()

    /**
     * The state flow emits "" first, so the full list is published on start. It is empty if the
     * load has not finished yet, because the replay cache is still empty.
     */
    init {
        _searchContactRequestFlow.onEach { query ->
            val currentAllContactList = allContactFlow.replayCache.firstOrNull().orEmpty()
            // Blank queries such as "  " skip filtering and return the whole cached list.
            val searchResults = if (query.isBlank()) {
                currentAllContactList
            } else {
                contactRepository.getContactFilteredListFromQuery(query, currentAllContactList)
            }
            _searchContactResponseFlow.emit(searchResults)
        }.flowOn(ioDispatcher).launchIn(viewModelScope)
    }

    fun searchContactFromQuery(queryText: String) {
        // A StateFlow ignores a value equal to the current one, so repeating the same query does
        // not search again.
        _searchContactRequestFlow.value = queryText
    }

    /**
     * Replaces the whole selection; duplicate ids in newList are kept as given.
     */
    fun updateSelectedContactIdList(newList: List<Long>) {
        _selectedContactIdList.clear()
        _selectedContactIdList.addAll(newList)
    }
}
