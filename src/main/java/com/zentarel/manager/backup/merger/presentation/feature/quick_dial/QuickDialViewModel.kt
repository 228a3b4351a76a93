/*
 * Backs the quick dial screen by passing through the stored quick dial list and turning a contact
 * id into that contact's name and phone entries. A caller sets lastSelectedQuickDialIndex first,
 * requests the contact's raw contacts, then calls addQuickDial, which writes to that spot.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import com.zentarel.manager.backup.merger.domain.model.QuickDial
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class QuickDialViewModel(
    private val quickDialRepository: QuickDialRepository,
    private val contactRepository: ContactRepository
) : ViewModel() {

    val quickDialListFlow = quickDialRepository.getAllQuickDials()

    private val _fetchRawContactRequestFlow = MutableSharedFlow<Long>()
    /**
     * flatMapLatest cancels an unfinished lookup when a newer id arrives, so only the latest
     * request yields a result. With replay 0 and WhileSubscribed, a request emitted while nothing
     * collects this flow is lost.
     */
    val rawContactResultFlow = _fetchRawContactRequestFlow.flatMapLatest { contactId ->
        flow {
            val rawContacts = contactRepository.getRawContactsFromContactId(contactId)
            // name of the first raw contact that has a non-blank one
            val contactName = rawContacts.firstOrNull { !it.displayNamePrimary.isNullOrBlank() }
                ?.displayNamePrimary
            // Every phone of every raw contact is kept in raw-contact order, so two raw contacts
            // with 2 and 1 phones give 3 items, duplicates included.
            val allDetails = rawContacts.flatMap { rawContact ->
                rawContact.phones.map { ContactDetailItem.ContactDetail(it) }
            }
            // The name is null when no raw contact has a non-blank display name.
            emit(Pair(contactName, allDetails))
        }
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 0
    )

    /** if [lastSelectedQuickDialIndex] is -1,
    then no quick dial spot was selected for adding
     */
    var lastSelectedQuickDialIndex = -1

    fun makeFetchRawContactRequestForPickQuickDial(contactId: Long) {
        viewModelScope.launch {
            _fetchRawContactRequestFlow.emit(contactId)
        }
    }

    fun addQuickDial(contactName: String, contactPhone: String) {
        viewModelScope.launch {
            // At the default -1 nothing is written; otherwise the index becomes the quick dial id,
            // so spot 3 always writes id 3. The index is not reset here, so later calls reuse the
            // same spot.
            if (lastSelectedQuickDialIndex != -1) {
                val quickDial = QuickDial(
                    id = lastSelectedQuickDialIndex,
                    number = contactPhone,
                    name = contactName
                )
                quickDialRepository.upsertQuickDial(quickDial)
            } else return@launch
        }
    }

    fun removeQuickDial(quickDialId: Int) {
        viewModelScope.launch {
            quickDialRepository.removeQuickDial(quickDialId)
        }
    }
}
