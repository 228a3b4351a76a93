/*
 * Backs a contact detail screen. The contact id, raw contact id and primary color are read from
 * SavedStateHandle, and contactDetailsFlow reloads the contact with its detail rows whenever the
 * id changes or a refresh is requested. Each UI action launches a coroutine in viewModelScope,
 * reads the latest loaded contact from the replay cache, calls the edit, account or media
 * repository, and usually emits on the refresh flow so the details reload. Sharing, linking,
 * deleting and account fetching use private request shared flows whose results come back through
 * public response flows. The request flows have no replay, so an emit made while nothing collects
 * them is dropped.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.accounts.Account
import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.domain.enums.ContactShareType
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository
import com.zentarel.manager.backup.merger.domain.repository.ContactEditRepository
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.domain.repository.MediaRepository

import contacts.core.AbstractDataFieldSet
import contacts.core.Query
import contacts.core.entities.NewDataEntity
import contacts.core.entities.MutableDataEntity
import contacts.core.entities.Contact
import contacts.core.entities.DataEntity
import contacts.core.entities.ExistingDataEntity
import contacts.core.entities.Group
import contacts.core.util.PhotoData
import contacts.core.util.groupMembershipList

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

import timber.log.Timber

class ContactDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val contactRepository: ContactRepository,
    private val contactEditRepository: ContactEditRepository,
    private val mediaRepository: MediaRepository,
    val accountRepository: ContactAccountRepository
) : ViewModel() {

    /**
     * Read-only view of the saved-state key; it stays null until some caller stores a color under
     * that key.
     */
    val contactPrimaryColorFlow: StateFlow<Int?> = savedStateHandle.getStateFlow("contact_primary_color", null)
    /**
     * -1 means no contact id was stored. Writing "contact_id" into savedStateHandle, as linking
     * does, updates this flow and starts a reload of the new contact.
     */
    val contactIdFlow: StateFlow<Long> = savedStateHandle.getStateFlow("contact_id", -1L)
    /**
     * -1 means no raw contact was chosen. getContactGroups and createNewGroup use this id to pick
     * one raw contact and fall back to the whole contact when none matches.
     */
    internal val rawContactIdFlow: StateFlow<Long> = savedStateHandle.getStateFlow("raw_contact_id", -1L)
    /**
     * Kept only in a plain field, not in savedStateHandle, so it does not survive process death as
     * the saved ids do.
     */
    private var lastTempCameraFilePath: String? = null
    fun getLastTempCameraFilePath() = lastTempCameraFilePath
    fun setLastTempCameraFilePath(path: String?) { lastTempCameraFilePath = path }

    /**
     * Emitted only by refreshContactDetails. contactDetailsFlow is shared Eagerly, so its upstream
     * collects this flow for the ViewModel's whole life.
     */
    private val _refreshContactDetailsFlow = MutableSharedFlow<Unit>()
    private val _shareContactWithTypeRequestFlow =
        MutableSharedFlow<Pair<Contact, ContactShareType>>()
    private val _shareContactWithTypeResponseFlow =
        MutableSharedFlow<Pair<String, ContactShareType>>()
    val shareContactWithTypeResponseFlow = _shareContactWithTypeResponseFlow.asSharedFlow()

    // reloads the contact on every refresh request or contact id change, skipped once a delete was
    // started; each contact comes with its detail rows
    val contactDetailsFlow: SharedFlow<Pair<Contact?, List<ContactDetailItem>>> = merge(_refreshContactDetailsFlow, contactIdFlow)
        .flatMapLatest { contactRepository.getContactFromContactId(contactIdFlow.value) }
        .filter { !isContactDeleteOperationPerform }
        .transform<Contact?, Pair<Contact?, List<ContactDetailItem>>> { contact ->
            ContactDetailsFlowCollector<Contact?>(this, this@ContactDetailsViewModel).emit(contact)
        }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Request trigger for fetchContactAccountResponseFlow, emitted by
     * fetchAccountForRestoreContacts.
     */
    private val _fetchContactAccountRequestFlow = MutableSharedFlow<Unit>()
    /**
     * flatMapLatest cancels a fetch that is still running when a new request arrives. The replay
     * is 0, so a collector that subscribes after the list was emitted never sees it.
     */
    val fetchContactAccountResponseFlow =
        _fetchContactAccountRequestFlow.flatMapLatest {
            // Requests accounts with isGroupSupport false, while createNewGroup asks for true.
            flow { emit(accountRepository.getContactAccountsList(isGroupSupport = false)) }
        }.shareIn(viewModelScope, SharingStarted.Eagerly, 0)

    // link contact
    private val _linkContactRequestFlow = MutableSharedFlow<List<Long>>()

    /**
     * Property initializers and init blocks run in source order, so this block can use only the
     * flows declared above it. Both collectors live as long as viewModelScope.
     */
    init {
        // All three text share types use the contact's plain text, and only vCard produces a file
        // path. The response therefore carries either text or a path under the name filePath.
        _shareContactWithTypeRequestFlow.onEach { (contact, contactShareType) ->
            val filePath = when (contactShareType) {
                ContactShareType.SHARE_AS_TEXT,
                ContactShareType.SHARE_VIA_SMS, ContactShareType.COPY_TO_CLIPBOARD -> contactRepository.getContactTextFromContact(contact)
                ContactShareType.SHARE_AS_VCARD -> contactRepository.getVcardPathFromContact(
                    contact
                )
            }
            // The response flow has no replay. If no UI collector is subscribed at this moment,
            // the result is lost.
            _shareContactWithTypeResponseFlow.emit(filePath to contactShareType)
        }.launchIn(viewModelScope)
        // flatMapLatest cancels the lookup for an older id list when a newer link request arrives,
        // and null lookup results are dropped.
        _linkContactRequestFlow.flatMapLatest { contactIds ->
            contactRepository.getContactsFromContactIds(contactIds)
        }.filterNotNull().onEach { selectedContactIds ->
            val contact = contactDetailsFlow.replayCache.lastOrNull()?.first ?: return@onEach
            val linkedContactId = contactEditRepository.linkWithAnotherContactFromContactIds(
                contact, selectedContactIds.toList()
            )
            // A null id means the link produced no contact, and nothing else happens.
            if (linkedContactId != null) {
                Timber.d("linked Contact Id=${contactIdFlow.value}")
                // If the merged contact keeps the current id, only a reload is needed. Otherwise
                // the new id is saved, for example current 10 and linked 15 sets "contact_id" to
                // 15, and contactIdFlow then drives contactDetailsFlow to load contact 15.
                if (contactIdFlow.value == linkedContactId) {
                    refreshContactDetails()
                } else {
                    savedStateHandle["contact_id"] = linkedContactId
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Share and copy use the same getShareableTextMap result but separate flows, so the UI can
     * tell the two actions apart.
     */
    private val _shareDataEntityAsTextFlow = MutableSharedFlow<Map<StringValue, String>>()
    val shareDataEntityAsTextFlow = _shareDataEntityAsTextFlow.asSharedFlow()
    private val _copyDataEntityAsTextFlow = MutableSharedFlow<Map<StringValue, String>>()
    val copyDataEntityAsTextFlow = _copyDataEntityAsTextFlow.asSharedFlow()

    /**
     * Emits from a new coroutine, so the call returns before the share text or vCard is built.
     */
    fun shareContact(contact: Contact, contactShareType: ContactShareType) {
        viewModelScope.launch {
            _shareContactWithTypeRequestFlow.emit(contact to contactShareType)
        }
    }

    /**
     * Returns null before the first load or when the loaded contact is null. Otherwise the current
     * contact is paired with the repository's share type list.
     */
    fun getShareContactRequestOptions():Pair<Contact, List<Pair<ContactShareType, Int>>>?
    {
        return contactDetailsFlow.replayCache.lastOrNull()?.first?.let {
            it to contactRepository.getContactShareTypes()
        }
    }

    /**
     * contactDetailsFlow's filter reads this flag, so once it is true every later reload emits
     * nothing. Nothing in this class sets it back to false.
     */
    var isContactDeleteOperationPerform = false
    private val _deleteContactRequestFlow = MutableSharedFlow<Unit>()
    /**
     * This flow is not shared. Each collector subscribes to the request flow and runs its own
     * delete call for the current contact id per request, and a request emitted while nothing
     * collects is dropped.
     */
    val deleteContactResponseFlow = _deleteContactRequestFlow.mapLatest {
        contactRepository.deleteContactFromContactIds(contactIds = listOf(contactIdFlow.value))
    }

    fun deleteContact() {
        viewModelScope.launch {
            // Set before the request is emitted so that any reload caused by the deletion is
            // already filtered out.
            isContactDeleteOperationPerform = true
            _deleteContactRequestFlow.emit(Unit)
        }
    }

    /**
     * Does nothing if no contact has been loaded. Otherwise it always refreshes after the toggle.
     */
    fun toggleFavoriteStatusOfContact() {
        viewModelScope.launch {
            val contact = contactDetailsFlow.replayCache.lastOrNull()?.first ?: return@launch
            contactEditRepository.toggleFavoriteStatusOfContact(contact)
            refreshContactDetails()
        }
    }

    fun shareEntityAsText(dataEntity: ExistingDataEntity) {
        viewModelScope.launch {
            _shareDataEntityAsTextFlow.emit(contactEditRepository.getShareableTextMap(dataEntity))
        }
    }

    /**
     * Reloads only when the repository reports success. A null Uri is passed through unchanged.
     */
    fun setCustomRingtone(ringtoneUri: Uri?) {
        viewModelScope.launch {
            val contact = contactDetailsFlow.replayCache.lastOrNull()?.first ?: return@launch
            if (contactEditRepository.setCustomRingtoneToContact(
                    contact,
                    ringtoneUri
                )
            ) {
                refreshContactDetails()
            }
        }
    }

    /**
     * Unlike most actions, a missing contact does not stop this call. The null is handed to the
     * repository and a refresh still follows.
     */
    fun removeProfileImage() {
        viewModelScope.launch {
            val contact = contactDetailsFlow.replayCache.lastOrNull()?.first
            contactEditRepository.removeProfilePhoto(contact)
            refreshContactDetails()
        }
    }

    fun copyEntityAsText(dataEntity: ExistingDataEntity) {
        viewModelScope.launch {
            _copyDataEntityAsTextFlow.emit(
                contactEditRepository.getShareableTextMap(
                    dataEntity
                )
            )
        }
    }

    /**
     * The refresh runs after the toggle has finished, because both statements run in the same
     * coroutine.
     */
    fun togglePrimaryStatus(dataEntity: ExistingDataEntity) {
        viewModelScope.launch {
            contactEditRepository.toggleDataEntityPrimaryStatus(
                dataEntity
            ); refreshContactDetails()
        }
    }

    /**
     * With a matching raw contact, groups come from that one account and its memberships.
     * Otherwise, for example when the raw contact id is -1, the accounts of all raw contacts and
     * the whole contact's memberships are used. Returns two empty lists when nothing is loaded or
     * the repository returns null.
     */
    suspend fun getContactGroups(): Pair<List<Group>, List<Group>> {
        val contact = contactDetailsFlow.replayCache.lastOrNull()?.first
            ?: return emptyList<Group>() to emptyList()
        val groupRawContact = contact.rawContacts.find { it.id == rawContactIdFlow.value }
        val contactGroups = if (groupRawContact != null) {
            contactEditRepository.getContactGroupsWithAllGroup(
                listOf(groupRawContact.account),
                groupRawContact.groupMemberships.mapNotNull { it.groupId })
        } else {
            contactEditRepository.getContactGroupsWithAllGroup(
                allRawContact = contactDetailsFlow.replayCache.lastOrNull()?.first?.rawContacts?.map { it.account }.orEmpty(),
                contactGroupMemberships = contactDetailsFlow.replayCache.lastOrNull()?.first
                    ?.let { contactDetails -> contactDetails.groupMembershipList().mapNotNull { it.groupId } }.orEmpty()
            )
        }
        return contactGroups ?: (emptyList<Group>() to emptyList())
    }

    /**
     * Works from the saved contact id, not the cached contact, so it runs even before the first
     * load.
     */
    fun updateContactGroup(selectedGroups: List<Group>) {
        viewModelScope.launch {
            val isUpdated = contactEditRepository.updateContactGroup(
                contactIdFlow.value,
                selectedGroups = selectedGroups
            )
            if (isUpdated) {
                refreshContactDetails()
            }
        }
    }

    /**
     * Reloads only when the repository reports that the row was deleted.
     */
    fun deleteDataEntity(dataEntity: ExistingDataEntity) {
        viewModelScope.launch {
            val isUpdate = contactEditRepository.deleteDataEntity(dataEntity)
            if (isUpdate) {
                refreshContactDetails()
            }
        }
    }

    /**
     * The type, new value and custom label go to the repository together, and a reload follows
     * only on success.
     */
    fun updateDataEntity(
        dataEntity: ExistingDataEntity,
        selectedType: DataEntity.Type?,
        updatedValue: String,
        customLabel: String?
    ) {
        viewModelScope.launch {
            val isUpdate = contactEditRepository.updateDataEntity(
                dataEntity,
                selectedType,
                updatedValue,
                customLabel = customLabel
            )
            if (isUpdate) {
                refreshContactDetails()
            }
        }
    }

    /**
     * Refreshes whether or not the repository call changed anything.
     */
    fun updateMutableDataEntity(mutableDataEntity: MutableDataEntity) {
        viewModelScope.launch {
            contactEditRepository.updateMutableDataEntity(
                mutableDataEntity
            )
            refreshContactDetails()
        }
    }

    /**
     * As in removeProfileImage, a null contact is passed on and a refresh always follows.
     */
    fun updateProfilePicture(photoBitmap: PhotoData) {
        viewModelScope.launch {
            val contact = contactDetailsFlow.replayCache.lastOrNull()?.first
            contactEditRepository.updateProfilePicture(contact, photoBitmap)
            refreshContactDetails()
        }
    }

    /**
     * Takes the first path the media repository returns, or null when it returns none.
     */
    suspend fun getFilePathFromUri(uri: Uri): String? {
        return mediaRepository.getFilePathFromMediaUri(uri).firstOrNull()
    }

    /**
     * Hands the repository's Deferred back unchanged, and the caller awaits the query result.
     */
    suspend fun findContactFromName(name: String): Deferred<Query.Result>? {
        return contactRepository.findContactFromName(name)
    }

    fun linkAnotherContactFromIds(contactIds: List<Long>) {
        viewModelScope.launch {
            _linkContactRequestFlow.emit(contactIds)
        }
    }

    /**
     * This class emits on this flow but never collects it. Only subscribers of
     * addNewDataItemRequestFlow react to it.
     */
    private val _addNewDataItemRequestFlow =
        MutableSharedFlow<AbstractDataFieldSet<*>>()
    val addNewDataItemRequestFlow = _addNewDataItemRequestFlow.asSharedFlow()

    /**
     * Launches a separate coroutine, so it returns before the reload. Callers invoke it after
     * their repository call completes, so the reload sees the change.
     */
    private fun refreshContactDetails() {
        viewModelScope.launch {
            _refreshContactDetailsFlow.emit(Unit)
        }
    }

    /**
     * Needs a loaded contact to attach the new entity to, and reloads only if the add succeeded.
     */
    fun addNewDataEntity(newDataEntity: NewDataEntity) {
        viewModelScope.launch {
            val contact = contactDetailsFlow.replayCache.lastOrNull()?.first ?: return@launch
            val isAdded = contactEditRepository.addNewDataEntity(contact, newDataEntity)
            if (isAdded) {
                refreshContactDetails()
            }
        }
    }

    fun addNewDataItemRequest(dataFields: AbstractDataFieldSet<*>) {
        viewModelScope.launch {
            _addNewDataItemRequestFlow.emit(dataFields)
        }
    }

    /**
     * Maps the -1 sentinel to null.
     */
    fun getRawContactIdOrNull(): Long? =
        rawContactIdFlow.value.takeIf { it != -1L }

    /**
     * No refresh follows the account change in this method.
     */
    fun changeContactAccount(account: Account?) {
        viewModelScope.launch {
            val contact = contactDetailsFlow.replayCache.lastOrNull()?.first ?: return@launch
            contactEditRepository.changeContactAccount(contact, account)
        }
    }

    /**
     * Carries the group-capable accounts with the pending name when createNewGroup cannot pick a
     * single account. createGroupFromAccountAndName accepts an account and a name for that case.
     */
    private val _createGroupFromMultipleAccountFlow = MutableSharedFlow<Pair<List<Account?>, String>>()
    val createGroupResponseFlow = _createGroupFromMultipleAccountFlow.asSharedFlow()

    /**
     * With a matching raw contact, the group is created in its account right away. Otherwise only
     * the account list is emitted and no group is created here.
     */
    fun createNewGroup(groupName: String) {
        viewModelScope.launch {
            val contact = contactDetailsFlow.replayCache.lastOrNull()?.first ?: return@launch
            val contactAccount = contact.rawContacts.find { it.id == rawContactIdFlow.value }
            if (contactAccount == null) {
                _createGroupFromMultipleAccountFlow.emit(
                    accountRepository.getContactAccountsList(
                        isGroupSupport = true
                    ) to groupName
                )
            } else {
                accountRepository.createGroup(groupName, contactAccount.account)
            }
        }
    }

    fun createGroupFromAccountAndName(account: Account?, groupName: String) {
        viewModelScope.launch {
            accountRepository.createGroup(groupName, account)
        }
    }

    /**
     * Reloads only when the repository reports that the unlink succeeded.
     */
    fun unlinkContact() {
        viewModelScope.launch {
            val contact = contactDetailsFlow.replayCache.lastOrNull()?.first ?: return@launch
            val isUnlink = contactEditRepository.unlinkContact(contact)
            if (isUnlink) {
                refreshContactDetails()
            }
        }
    }

    /**
     * The account list arrives on fetchContactAccountResponseFlow. That flow has no replay, so a
     * subscriber must already be collecting when this is called.
     */
    fun fetchAccountForRestoreContacts() {
        viewModelScope.launch {
            _fetchContactAccountRequestFlow.emit(Unit)
        }
    }
}
