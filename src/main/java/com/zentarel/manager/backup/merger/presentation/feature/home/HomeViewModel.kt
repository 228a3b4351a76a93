/*
 * Turns each call from the screen into an emission on a private request flow, which is mapped
 * through a repository call and, for most requests, shared eagerly in viewModelScope as a public
 * result flow for the screen to collect. allContactBasedOnConditionFlow keeps the last loaded
 * contact list in a one-element replay cache, and search, bulk share and bulk delete read that
 * cache directly, so they act on whatever list loaded last. Long operations report LOADING and
 * Completed on operationStatusFlow. Deletions and favorite changes end by emitting a refresh
 * request, which reloads the matching list.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import android.accounts.Account
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.manager.backup.merger.domain.enums.ContactShareType
import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import com.zentarel.manager.backup.merger.domain.model.QuickDial
import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository
import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import contacts.core.entities.Contact
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    val contactRepository: ContactRepository,
    private val favoriteContactRepository: FavoriteContactRepository,
    val contactBackupRepository: ContactBackupRepository,
    private val quickDialRepository: QuickDialRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val accountRepository: ContactAccountRepository,
    private val contactFilterRepository: ContactFilterRepository,
) : ViewModel() {
    var isHomeOptionalPermissionAsked = false

    /**
     * When true, the filter on contactBackupResponseFlow drops every backup request, so no LOADING
     * or Completed status is emitted for it.
     */
    var isOptionalPermissionPermanentlyDenied = false

    /**
     * -1 means no quick dial slot is selected, and addQuickDial then does nothing; any other value
     * becomes the QuickDial id that gets upserted.
     */
    var lastSelectedQuickDialIndex = -1

    /**
     * It has no replay, so a status emitted while nothing collects is lost; while collectors
     * exist, emit suspends until each of them has received the status.
     */
    val _operationStatusFlow = MutableSharedFlow<OperationStatus>()
    val operationStatusFlow = _operationStatusFlow.asSharedFlow()

    /**
     * The null start value is removed by filterNotNull. Because a StateFlow skips values equal to
     * the current one, setting the same query twice does not run the search again.
     */
    private val _searchContactRequestFlow = MutableStateFlow<String?>(null)

    // A blank query returns all currently loaded contacts unfiltered.
    val searchContactResponseFlow =
        _searchContactRequestFlow
            .filterNotNull()
            .mapLatest {
                // Reads a snapshot of the loaded list rather than collecting it, so results do not
                // update when the list reloads, and before the first load the search runs over an
                // empty list.
                val allContacts =
                    allContactBasedOnConditionFlow.replayCache.firstOrNull() ?: listOf()
                if (it.isBlank()) {
                    allContacts
                } else {
                    // mapLatest cancels a search that is still running when newer text arrives.
                    contactRepository.getContactFilteredListFromQuery(text = it, contactItems = allContacts)
                }
            }.flowOn(ioDispatcher)
            .shareIn(viewModelScope, SharingStarted.Eagerly)

    private val _shareContactFromVisibleContactsRequestFlow = MutableSharedFlow<Unit>()
    val shareContactFromVisibleContactsResponseFlow =
        _shareContactFromVisibleContactsRequestFlow.filter {
            // A request is dropped while the loaded list is empty or missing, and in that case no
            // Completed status is emitted either.
            !allContactBasedOnConditionFlow.replayCache.firstOrNull().isNullOrEmpty()
        }.flatMapLatest {
            // flatMapLatest cancels an unfinished vCard export when a newer share request comes
            // in.
            contactRepository.getVcardPathFromContactItems(
                allContactBasedOnConditionFlow.replayCache.firstOrNull().orEmpty()
            )
        }.mapLatest {
            _operationStatusFlow.emit(OperationStatus.Completed)
            it
        }.shareIn(viewModelScope, SharingStarted.Eagerly)

    private val _contactBackupRequestFlow = MutableSharedFlow<Unit>()
    val contactBackupResponseFlow = _contactBackupRequestFlow.filter {
        !isOptionalPermissionPermanentlyDenied
    }.mapLatest {
        // mapLatest cancels a running backup if another request arrives. Completed follows only
        // when takeContactBackup returns, so a cancelled or failing backup leaves LOADING as the
        // last status.
        _operationStatusFlow.emit(OperationStatus.LOADING)
        contactBackupRepository.takeContactBackup().also {
            _operationStatusFlow.emit(OperationStatus.Completed)
        }
    }.shareIn(viewModelScope, SharingStarted.Eagerly)

    private val _refreshAllContactRequestFlow = MutableSharedFlow<Unit>()
    /**
     * onStart injects one trigger, so the list loads as soon as the eager sharing starts. The
     * replay of 1 keeps the latest list for the replayCache readers above and below.
     */
    val allContactBasedOnConditionFlow = _refreshAllContactRequestFlow.onStart {
        emit(Unit)
    }.flatMapLatest {
        contactRepository.getContactsFromContactFilter()
    }.onEach {
        // Runs on every emitted list, which is what ends the LOADING state set by
        // deleteContactFromId once the reloaded list arrives.
        _operationStatusFlow.emit(OperationStatus.Completed)
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val _refreshFavoriteContactRequestFlow = MutableSharedFlow<Unit>()
    /**
     * Uses the same pattern as the contact list: an initial load, a reload on each refresh
     * request, and the latest result replayed to new collectors.
     */
    val favouriteContactsFlow =
        _refreshFavoriteContactRequestFlow.onStart {
            emit(Unit)
        }.flatMapLatest {
            favoriteContactRepository.getFavoriteContacts()
        }.mapLatest {
            it
        }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val _shareContactWithTypeRequestFlow =
        MutableSharedFlow<Pair<Contact, ContactShareType>>()
    /**
     * Text-based share types get the contact's text and vCard gets a file path. The type is paired
     * with the result so the collector knows how to deliver it.
     */
    val shareContactWithTypeResponseFlow = _shareContactWithTypeRequestFlow.mapLatest {
        when (it.second) {
            ContactShareType.SHARE_AS_TEXT,
            ContactShareType.SHARE_VIA_SMS,
            ContactShareType.COPY_TO_CLIPBOARD,
            -> {
                contactRepository.getContactTextFromContact(it.first)
            }

            ContactShareType.SHARE_AS_VCARD -> {
                contactRepository.getVcardPathFromContact(it.first)
            }
        } to it.second
    }.shareIn(viewModelScope, SharingStarted.Eagerly)

    private val _dialerSearchContactFlow = MutableStateFlow<String?>(null)
    /**
     * If searchContactFromDial passes null, the state is reset without emitting anything, so the
     * same digits entered afterwards are distinct from null and trigger a new query.
     */
    val dialerSearchedContactFlow =
        _dialerSearchContactFlow.filterNotNull().flatMapLatest {
            contactRepository.getContactsFromDialerQuery(it)
        }.mapLatest {
            it
        }.shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * This relay, and the similar ones below, have no replay: an event emitted while nothing
     * collects is dropped.
     */
    private val _shareContactRequestFlow = MutableSharedFlow<Pair<Contact, List<Pair<ContactShareType, Int>>>>()
    val shareContactRequestFlow = _shareContactRequestFlow.asSharedFlow()

    private val _startContactSearchRequestFlow = MutableSharedFlow<Unit>()
    val startContactSearchRequestFlow = _startContactSearchRequestFlow.asSharedFlow()

    private val _fetchRawContactRequestFlow = MutableSharedFlow<Long>()
    /** The picked contact's name (of the first raw contact that has one) and all its phones. */
    val rawContactResultFlow =
        _fetchRawContactRequestFlow.mapLatest {
            val rawContacts = contactRepository.getRawContactsFromContactId(it)
            // Example: raw contacts [no name, 1 phone] and ["Ann", 2 phones] give ("Ann", three
            // ContactDetail items). When no raw contact has a non-blank name, the name is null.
            rawContacts.firstOrNull { raw -> !raw.displayNamePrimary.isNullOrBlank() }?.displayNamePrimary to
                rawContacts.flatMap { raw -> raw.phones.map { phone -> ContactDetailItem.ContactDetail(phone) } }
        }.shareIn(viewModelScope, SharingStarted.Eagerly)

    private val _createGroupFromMultipleAccountFlow =
        MutableSharedFlow<Pair<List<Account?>, String>>()
    val createGroupResponseFlow = _createGroupFromMultipleAccountFlow.asSharedFlow()

    private val _makeFavoriteContactRequestFlow = MutableSharedFlow<Unit>()
    val makeFavoriteContactRequestFlow = _makeFavoriteContactRequestFlow.asSharedFlow()

    /**
     * Each subscriber of the shared refresh flow receives every refresh emission, so one refresh
     * request reloads the list and both counts.
     */
    val commonFieldCountFlow =
        _refreshAllContactRequestFlow.onStart {
            emit(Unit)
        }.mapLatest {
            Timber.d("Fetching common field contact count")
            contactFilterRepository.getCommonFieldContactCount()
        }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val smartFilterMissingFieldCountFlow =
        _refreshAllContactRequestFlow.onStart {
            emit(Unit)
        }.mapLatest {
            Timber.d("Fetching missing field contact count")
            contactFilterRepository.getMissingFieldContactCount()
        }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Only ContactData entries of the loaded list are deleted. If nothing has loaded, this does
     * nothing; a list with no ContactData still runs a delete with an empty id list and a refresh.
     */
    fun deleteVisibleContacts() {
        allContactBasedOnConditionFlow.replayCache.firstOrNull()
            ?.filterIsInstance<ContactItem.ContactData>()
            ?.let {
                deleteContactFromId(it.map { contactItem ->
                    contactItem.contact.id
                })
            }
    }

    fun shareVisibleContacts() {
        // The share pipeline has no flowOn, so launching on ioDispatcher is what moves the
        // emission off the main dispatcher.
        viewModelScope.launch(ioDispatcher) {
            _shareContactFromVisibleContactsRequestFlow.emit(Unit)
        }
    }

    fun addQuickDial(name: String, phoneNumber: String) {
        viewModelScope.launch {
            if (lastSelectedQuickDialIndex == -1) return@launch
            quickDialRepository.upsertQuickDial(
                QuickDial(
                    id = lastSelectedQuickDialIndex,
                    number = phoneNumber,
                    name = name
                )
            )
        }
    }

    suspend fun getQuickDialFromId(id: Int): QuickDial? {
        return quickDialRepository.getQuickDialFromId(id)
    }

    /**
     * Nothing is created here: the account list is emitted together with the name, and group
     * creation itself happens only in createGroupFromAccountAndName.
     */
    fun createNewGroup(groupName: String) {
        viewModelScope.launch {
            _createGroupFromMultipleAccountFlow.emit(
                accountRepository.getContactAccountsList(true) to groupName
            )
        }
    }

    fun createGroupFromAccountAndName(account: Account?, groupName: String) {
        viewModelScope.launch {
            accountRepository.createGroup(
                name = groupName,
                account = account
            )
        }
    }

    fun makeShareContactRequest(contact: Contact) {
        viewModelScope.launch {
            // Pairs the contact with the share types the repository reports, for the screen to
            // offer as choices.
            _shareContactRequestFlow.emit(
                contact to contactRepository.getContactShareTypes()
            )
        }
    }

    fun makeRefreshAllContactsRequest() {
        viewModelScope.launch {
            _refreshAllContactRequestFlow.emit(Unit)
        }
    }

    fun searchContactFromQuery(queryText: String) {
        // Setting the StateFlow value directly needs no coroutine, unlike the SharedFlow requests
        // that use launch.
        _searchContactRequestFlow.value = queryText
    }

    fun searchContactFromDial(value: String?) {
        viewModelScope.launch {
            _dialerSearchContactFlow.emit(value)
        }
    }

    fun shareContact(contact: Contact, contactShareType: ContactShareType) {
        viewModelScope.launch {
            _shareContactWithTypeRequestFlow.emit(
                contact to contactShareType
            )
        }
    }

    fun deleteContactFromId(contactIds: List<Long>) {
        viewModelScope.launch {
            // The status goes LOADING, then the delete runs, then a refresh is requested.
            // Completed comes later from allContactBasedOnConditionFlow when the reloaded list is
            // emitted.
            _operationStatusFlow.emit(OperationStatus.LOADING)
            contactRepository.deleteContactFromContactIds(contactIds)
            makeRefreshAllContactsRequest()
        }
    }

    fun makeFetchRawContactRequestForPickQuickDial(contactId: Long) {
        viewModelScope.launch {
            _fetchRawContactRequestFlow.emit(
                contactId
            )
        }
    }

    fun makeRefreshFavoriteContactsRequest() {
        viewModelScope.launch {
            _refreshFavoriteContactRequestFlow.emit(Unit)
        }
    }

    fun makeFavoriteContactRequest() {
        viewModelScope.launch {
            _makeFavoriteContactRequestFlow.emit(Unit)
        }
    }

    fun removeFromFavorite(contact: Contact) {
        viewModelScope.launch {
            // The refresh runs only after the star status has been removed, so the reloaded
            // favorites reflect the change.
            contactRepository.removeStarStatusOfContact(contact)
            makeRefreshFavoriteContactsRequest()
        }
    }

    fun startContactSearch() {
        viewModelScope.launch {
            _startContactSearchRequestFlow.emit(Unit)
        }
    }

    fun addFavouriteContactFromId(contactIds: List<Long>) {
        viewModelScope.launch {
            contactRepository.addFavouriteContactFromId(
                contactIds
            )
            // The reload runs after the ids are starred, so favouriteContactsFlow emits the
            // updated favorites.
            makeRefreshFavoriteContactsRequest()
        }
    }
}
