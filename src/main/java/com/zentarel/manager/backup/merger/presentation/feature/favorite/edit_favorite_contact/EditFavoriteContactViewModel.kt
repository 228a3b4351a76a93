/*
 * Merges the device's favourite contacts with the locally stored favourite order and publishes the
 * sorted list. It also keeps a working copy that the user shrinks by removing contacts, and that
 * copy is saved back on request. The init block collects both repository flows in viewModelScope,
 * and every combined emission overwrites the working copy, so unsaved removals only last until
 * either source emits again.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository
import contacts.core.entities.Contact
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EditFavoriteContactViewModel(
    private val contactRepository: ContactRepository,
    private val favoriteContactRepository: FavoriteContactRepository
) : ViewModel() {
    /**
     * Has no replay or buffer, so status and completion events reach only collectors subscribed
     * when they are emitted.
     */
    private val _operationStatusFlow =
        MutableSharedFlow<OperationStatus>()
    val operationStatusFlow = _operationStatusFlow.asSharedFlow()

    private val _editedContactList = mutableListOf<Contact>()
    val editedContactList: List<Contact> get() = _editedContactList

    /**
     * Replay of one lets a collector that subscribes later receive the latest list immediately.
     */
    private val _favouriteContactsFlow =
        MutableSharedFlow<List<Contact>>(
            replay = 1
        )
    val favouriteContactsFlow =
        _favouriteContactsFlow.asSharedFlow()


    private val _saveChangesCompleteFlow =
        MutableSharedFlow<Unit>()
    val saveChangesCompleteFlow = _saveChangesCompleteFlow.asSharedFlow()

    init {

        val favouriteContacts =
            contactRepository.getFavouriteContacts()
        val allFavoriteContacts =
            favoriteContactRepository.getALLFavoriteContacts()


        favouriteContacts
            .filterNotNull()
            .combine(allFavoriteContacts.filterNotNull()) { allContacts, localFavoriteContacts ->
                // Keep contacts whose display name is set and order them by the locally stored index
                allContacts
                    .filter { contact -> contact.displayNamePrimary != null }
                    .sortedWith(FavoriteContactOrderComparator(localFavoriteContacts))
            }
            .filterNotNull()
            .onEach { sortedContactsFlow ->
                _favouriteContactsFlow.emit(sortedContactsFlow)
                // The working copy is refilled from each freshly sorted list, so it always starts
                // from the full upstream result.
                updateEditeContactList(sortedContactsFlow)

            }
            .launchIn(viewModelScope)

    }

    fun removeContactFromList(contact: Contact) {
        // Removal uses Contact equality and drops only the first match; an absent contact leaves
        // the list unchanged but still triggers a re-emission.
        _editedContactList.remove(contact)
        viewModelScope.launch {
            // Emits a copy so collectors never see later in-place changes to the working list.
            _favouriteContactsFlow.emit(editedContactList.toList())
        }
    }

    fun saveList() {
        viewModelScope.launch {
            _operationStatusFlow.emit(OperationStatus.LOADING)
            // Completed and the completion signal follow only after this call returns; if it
            // throws, neither is emitted.
            favoriteContactRepository.updateFavoriteContactList(editedContactList)
            _operationStatusFlow.emit(OperationStatus.Completed)
            _saveChangesCompleteFlow.emit(Unit)
        }
    }

    /**
     * Replaces the working copy without emitting to favouriteContactsFlow.
     */
    fun updateEditeContactList(it: List<Contact>) {
        _editedContactList.clear()
        _editedContactList.addAll(it)

    }
}
