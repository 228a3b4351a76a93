/*
 * Edits Android contacts through the contacts API: group memberships, photos, ringtone, starred
 * state, account moves, linking and unlinking, and the insert, update and delete of single data
 * rows. Each public method switches to ioDispatcher, builds one query or transaction, commits it
 * and mostly reports success as a Boolean. Edits go through a mutableCopy of the passed entity,
 * which is changed and handed to the transaction. Four of the data-row methods check
 * permissionManager first and return false without building a transaction when contact permission
 * is missing. The class keeps no mutable state of its own.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.accounts.Account
import android.content.Context
import android.net.Uri
import com.zentarel.manager.backup.merger.common.extensions.getStringIdFromEntityTypeIfAvailable
import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.domain.repository.ContactEditRepository
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.di.DefaultDispatcher
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import contacts.async.aggregationexceptions.commitWithContext
import contacts.async.commitWithContext
import contacts.async.data.commitWithContext
import contacts.async.findWithContext
import contacts.async.accounts.commitWithContext
import contacts.async.groups.findWithContext
import contacts.async.util.removePhotoDirectWithContext
import contacts.async.util.setPhotoDirectWithContext
import contacts.core.Contacts
import contacts.core.Fields
import contacts.core.entities.Address
import contacts.core.entities.AddressEntity
import contacts.core.entities.Contact
import contacts.core.entities.DataEntity
import contacts.core.entities.Email
import contacts.core.entities.EmailEntity
import contacts.core.entities.Event
import contacts.core.entities.ExistingDataEntity
import contacts.core.entities.Group
import contacts.core.entities.GroupMembershipEntity
import contacts.core.entities.Im
import contacts.core.entities.ImEntity
import contacts.core.entities.MutableContact
import contacts.core.entities.MutableDataEntity
import contacts.core.entities.Name
import contacts.core.entities.NewAddress
import contacts.core.entities.NewDataEntity
import contacts.core.entities.NewEmail
import contacts.core.entities.NewEvent
import contacts.core.entities.NewIm
import contacts.core.entities.NewName
import contacts.core.entities.NewNickname
import contacts.core.entities.NewNote
import contacts.core.entities.NewOrganization
import contacts.core.entities.NewPhone
import contacts.core.entities.NewRelation
import contacts.core.entities.NewSipAddress
import contacts.core.entities.NewWebsite
import contacts.core.entities.Nickname
import contacts.core.entities.Note
import contacts.core.entities.Organization
import contacts.core.entities.Phone
import contacts.core.entities.PhoneEntity
import contacts.core.entities.Relation
import contacts.core.entities.RelationEntity
import contacts.core.entities.SipAddress
import contacts.core.entities.Website
import contacts.core.entities.mutableCopy
import contacts.core.equalTo
import contacts.core.util.PhotoData
import contacts.core.util.clearDefault
import contacts.core.util.newMemberships
import contacts.core.util.setAsDefault
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every dependency arrives through the constructor and is held in a read-only property; contacts
 * is the entry point for every query and transaction here, and permissionManager gates the
 * data-row deletes and updates.
 */
class ContactEditRepositoryImpl(
    private val context: Context,
    private val contacts: Contacts,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val permissionManager: PermissionManager
) : ContactEditRepository {
    /**
     * Returns a pair whose first list is the groups the contact belongs to and whose second is
     * every offered group. For example, offered groups with ids 1, 2 and 3 and contactGroupIds [2,
     * 5] give first [2] and second [1, 2, 3]; id 5 matches no offered group and is ignored.
     */
    override suspend fun getContactGroupsWithAllGroup(
        accountList: List<Account?>,
        contactGroupIds: List<Long>
    ): Pair<List<Group>, List<Group>> = withContext(ioDispatcher) {
        val groupsQuery = contacts.groups().query()
        // Limits the query to groups of the given accounts; the list may hold null entries, and
        // they are passed on unchanged.
        groupsQuery.accounts(accountList.asSequence())
        val contactGroups = groupsQuery.findWithContext(ioDispatcher)
        // Default groups that add members automatically and read-only favourites groups are
        // left out of both returned lists. An id in contactGroupIds that belongs to such a group
        // is never selected.
        val allContactGroups = contactGroups.filterNot {
            // && binds tighter than ||, so a group is dropped when it is both default and
            // auto-add, or both read-only and favourites; a default group without autoAdd is kept.
            it.isDefaultGroup && it.autoAdd || it.readOnly && it.favorites
        }

        // The filter keeps the order of the query result and checks each group's id against
        // contactGroupIds with a linear contains.
        val selectedContactGroups = allContactGroups.filter { contactGroupIds.contains(it.id) }
        Pair(selectedContactGroups, allContactGroups)
    }

    /**
     * Replaces the group memberships of one raw contact with exactly the selected groups and
     * returns whether the update committed. Groups left out of selectedGroups lose this raw
     * contact, and an empty list removes every membership. When no raw contact matches contactId
     * the result stays false and nothing is written.
     */
    override suspend fun updateContactGroup(
        contactId: Long,
        selectedGroups: List<Group>
    ): Boolean =
        withContext(ioDispatcher) {
            var isSuccessFulUpdated = false
            val rawContactsQuery = contacts.rawContactsQuery()
            // The filter is on the aggregate contact id, so several raw contacts can match; only
            // the first one returned is edited.
            rawContactsQuery.where(Fields.Contact.Id equalTo contactId)
            // The query runs on defaultDispatcher, while the rest of the method stays on
            // ioDispatcher.
            rawContactsQuery.findWithContext(defaultDispatcher)
                .firstOrNull()?.let { rawContact ->
                    val mutableRawContact = rawContact.mutableCopy()
                    // Assigning a fresh list built from newMemberships discards the copied
                    // memberships instead of merging with them.
                    mutableRawContact.groupMemberships = mutableListOf<GroupMembershipEntity>().apply {
                        addAll(selectedGroups.newMemberships())
                    }
                    val update = contacts.update()
                    update.rawContacts(mutableRawContact)
                    // commit is a plain call here, so it runs on the io dispatcher thread this
                    // block already uses.
                    isSuccessFulUpdated = update.commit().isSuccessful
                }
            return@withContext isSuccessFulUpdated
        }

    /**
     * Writes the given photo data directly to the contact, without a separate update transaction,
     * and returns the Boolean from setPhotoDirectWithContext.
     */
    override suspend fun updateProfilePicture(
        contactCacheEntity: Contact?,
        photoBitmap: PhotoData
    ): Boolean =
        withContext(ioDispatcher) {
            // A null entity returns false without touching contacts.
            contactCacheEntity ?: return@withContext false
            contactCacheEntity.setPhotoDirectWithContext(contacts, photoBitmap, ioDispatcher)
        }

    /**
     * Removes the contact's photo directly and returns the Boolean from
     * removePhotoDirectWithContext.
     */
    override suspend fun removeProfilePhoto(contactCacheEntity: Contact?): Boolean =
        withContext(ioDispatcher) {
            // A null entity returns false without touching contacts.
            contactCacheEntity ?: return@withContext false
            contactCacheEntity.removePhotoDirectWithContext(contacts, ioDispatcher)
        }

    /**
     * Sets or clears the contact's custom ringtone; a null Uri is assigned as it is.
     */
    override suspend fun setCustomRingtoneToContact(
        contactEntity: Contact,
        customRingtoneUrl: Uri?
    ): Boolean =
        withContext(ioDispatcher) {
            val update = contacts.update()
            // Only the custom ringtone field is included in this update.
            update.include(sequenceOf(Fields.Contact.Options.CustomRingtone))
            val mutableContact = contactEntity.mutableCopy()
            // When the options are null the ringtone is not applied, but the update still runs and
            // its result is returned.
            mutableContact.options?.customRingtone = customRingtoneUrl
            // The copy is handed to the update whether or not the ringtone could be set on it.
            update.contacts(mutableContact)
            update.commitWithContext(ioDispatcher).isSuccessful
        }

    override suspend fun toggleFavoriteStatusOfContact(contactEntity: Contact): Boolean =
        withContext(ioDispatcher) {
            val update = contacts.update()
            // Only the starred option is included, as in setCustomRingtoneToContact.
            update.include(sequenceOf(Fields.Contact.Options.Starred))
            val mutableContact = contactEntity.mutableCopy()
            // An unknown starred state counts as starred
            val isStared = contactEntity.options?.starred ?: true
            // The value is read from the original entity and negated: true writes false, false
            // writes true, and null writes false.
            mutableContact.options?.starred = isStared.not()
            update.contacts(mutableContact)
            update.commitWithContext(ioDispatcher).isSuccessful
        }

    /**
     * Returns a one-entry map from the entity kind's string id to a shareable text for it;
     * unlisted kinds and null fields give an empty string, so the value is never null.
     */
    override suspend fun getShareableTextMap(dataEntity: ExistingDataEntity): Map<StringValue, String> =
        withContext(ioDispatcher) {
            val stringValue = when (dataEntity) {
                is Email,
                is Address -> {
                    (dataEntity as? Email)?.address ?: (dataEntity as? Address)?.formattedAddress
                }

                is Event -> dataEntity.date?.let {
                    // The date is turned into text by its own toString, with no further formatting
                    // here.
                    it.toString()
                } ?: ""

                is Website -> dataEntity.url
                is Note -> dataEntity.note
                is SipAddress -> dataEntity.sipAddress
                is Nickname -> dataEntity.name
                is Relation -> dataEntity.name
                is Phone -> dataEntity.number
                is Name -> dataEntity.displayName
                is Organization -> dataEntity.let {
                    // Seven fields are joined in this fixed order. Null and blank fields are
                    // skipped, so a value with only the company set gives "A".
                    listOf(
                        it.company, it.title,
                        it.department, it.jobDescription, it.officeLocation, it.symbol, it.phoneticName
                    ).filterNot { value -> value.isNullOrBlank() }.joinToString(",")
                }

                is Im -> dataEntity.data
                else -> null
            }
            // The elvis turns any null from the when into an empty string before it is stored.
            mapOf(dataEntity.getStringIdFromEntityTypeIfAvailable() to (stringValue ?: ""))
        }

    /**
     * Moves the contact between accounts and returns whether the move transaction committed; a
     * null targetAccount is passed to rawContactsTo unchanged.
     */
    override suspend fun changeContactAccount(
        contactEntity: Contact,
        targetAccount: Account?,
    ): Boolean = withContext(ioDispatcher) {
        // A single move transaction covers all the raw contacts passed below.
        val moveTransaction = contacts.accounts().move()
        // Every raw contact of the contact is moved to targetAccount in this one transaction. A
        // contact without raw contacts moves nothing.
        moveTransaction.rawContactsTo(targetAccount, contactEntity.rawContacts)
        moveTransaction.commitWithContext(ioDispatcher).isSuccessful
    }

    /**
     * Deletes one data row, returning false at once, before any transaction is built, when contact
     * permission is missing.
     */
    override suspend fun deleteDataEntity(dataEntity: ExistingDataEntity): Boolean = withContext(ioDispatcher) {
        if (permissionManager.hasContactPermission().not()) return@withContext false
        val deleteTransaction = contacts.data().delete()
        deleteTransaction.data(dataEntity)
        deleteTransaction.commitWithContext(ioDispatcher).isSuccessful
    }

    /**
     * Follows the same steps as deleteDataEntity, taking a Phone instead of any existing data
     * entity.
     */
    override suspend fun deletePhoneNumberFromContact(phone: Phone): Boolean =
        withContext(ioDispatcher) {
            if (permissionManager.hasContactPermission().not()) return@withContext false
            val deleteTransaction = contacts.data().delete()
            deleteTransaction.data(phone)
            deleteTransaction.commitWithContext(ioDispatcher).isSuccessful
        }

    /**
     * Adds one new data entity to the contact and returns whether the commit succeeded. For
     * example, a NewPhone is appended to the first raw contact's phones, and Fields.Phone.all is
     * included before the commit.
     */
    override suspend fun addNewDataEntity(
        contactEntity: Contact,
        newDataEntity: NewDataEntity
    ): Boolean = withContext(ioDispatcher) {
        // The new row is written by updating the existing contact, not by a separate insert.
        val insertTransaction = contacts.update()
        val mutableContact = contactEntity.mutableCopy()
        // This must run before the contact is added to insertTransaction below, so the new
        // entity is in place when that happens.
        mutableContact.applyNewDataEntity(newDataEntity, insertTransaction)
        insertTransaction.contacts(mutableContact)
        insertTransaction.commitWithContext(ioDispatcher).isSuccessful
    }

    // Adds the new data entity to the first raw contact and includes its fields in the update
    private fun MutableContact.applyNewDataEntity(
        newDataEntity: NewDataEntity,
        insertTransaction: contacts.core.Update,
    ) {
        // Every branch attaches to the first raw contact only. When there is none nothing is
        // attached, but the caller still submits the update and returns its result. A name, an
        // organization, a SIP address, a nickname and a note are assigned with =, replacing any
        // existing value; the other kinds are appended to a list. A new entity kind not listed
        // here changes nothing.
        when (newDataEntity) {
            is NewPhone -> {
                // include runs even when there is no raw contact to attach to, so the field set is
                // widened in every case.
                insertTransaction.include(Fields.Phone.all)
                this.rawContacts.firstOrNull()?.let {
                    it.phones.add(newDataEntity)
                }
            }

            is NewAddress -> {
                insertTransaction.include(Fields.Address.all)
                this.rawContacts.firstOrNull()?.let {
                    it.addresses.add(newDataEntity)
                }
            }

            is NewName -> {
                // A name adds the contact's display names alongside its own fields.
                insertTransaction.include(Fields.Name.all + Fields.Contact.DisplayNamePrimary + Fields.Contact.DisplayNameAlt)
                this.rawContacts.firstOrNull()?.let {
                    // Assigning replaces the raw contact's current name with the new one.
                    it.name = newDataEntity
                }
            }

            is NewEmail -> {
                insertTransaction.include(Fields.Email.all)
                this.rawContacts.firstOrNull()?.let {
                    it.emails.add(newDataEntity)
                }
            }

            is NewEvent -> {
                insertTransaction.include(Fields.Event.all)
                this.rawContacts.firstOrNull()?.let {
                    it.events.add(newDataEntity)
                }
            }

            is NewOrganization -> {
                insertTransaction.include(Fields.Organization.all)
                this.rawContacts.firstOrNull()?.let {
                    it.organization = newDataEntity
                }
            }

            is NewSipAddress -> {
                insertTransaction.include(Fields.SipAddress.all)
                this.rawContacts.firstOrNull()?.let {
                    it.sipAddress = newDataEntity
                }
            }

            is NewNickname -> {
                insertTransaction.include(Fields.Nickname.all)
                this.rawContacts.firstOrNull()?.let {
                    it.nickname = newDataEntity
                }
            }

            is NewWebsite -> {
                insertTransaction.include(Fields.Website.all)
                this.rawContacts.firstOrNull()?.let {
                    it.websites.add(newDataEntity)
                }
            }

            is NewIm -> {
                insertTransaction.include(Fields.Im.all)
                this.rawContacts.firstOrNull()?.let {
                    it.ims.add(newDataEntity)
                }
            }

            is NewRelation -> {
                insertTransaction.include(Fields.Relation.all)
                this.rawContacts.firstOrNull()?.let {
                    it.relations.add(newDataEntity)
                }
            }

            is NewNote -> {
                insertTransaction.include(Fields.Note.all)
                this.rawContacts.firstOrNull()?.let {
                    it.note = newDataEntity
                }
            }
        }
    }


    /**
     * Updates one existing data row with new text and, for some kinds, a new subtype and label,
     * returning whether the commit succeeded. Each typed branch needs
     * pickedSubTypeForDataEntityType to be null or of that kind's type: a Phone with an
     * EmailEntity.Type matches no branch, so result stays null and false is returned without a
     * commit. A null dataEntity also matches nothing.
     */
    override suspend fun updateDataEntity(
        dataEntity: ExistingDataEntity?,
        pickedSubTypeForDataEntityType: DataEntity.Type?,
        updatedMutableData: String,
        dataEntityTypeLabel: String?
    ): Boolean = withContext(ioDispatcher) {
        if (permissionManager.hasContactPermission().not()) return@withContext false
        // result records whether any branch ran; only a non-null result lets the transaction
        // commit.
        var result: ExistingDataEntity? = null
        val updateDataTransaction = contacts.data().update()
        when {
            (dataEntity is Phone) && ((pickedSubTypeForDataEntityType == null) || (pickedSubTypeForDataEntityType is PhoneEntity.Type)) -> {
                updateDataTransaction.include(Fields.Phone.all)
                dataEntity.mutableCopy().apply {
                    // label is assigned before type, and a null label leaves the copy with no
                    // custom label.
                    label = dataEntityTypeLabel
                    (pickedSubTypeForDataEntityType as? PhoneEntity.Type)?.let {
                        type = it
                    }
                    // This branch hands the copy to the transaction inside apply, while the others
                    // do it in let; both happen before the commit.
                    number = updatedMutableData
                    updateDataTransaction.data(this)
                }.let {
                    result = it
                }
            }

            (dataEntity is Email) && ((pickedSubTypeForDataEntityType == null) || (pickedSubTypeForDataEntityType is EmailEntity.Type)) -> {
                updateDataTransaction.include(Fields.Email.all)
                dataEntity.mutableCopy().apply {
                    label = dataEntityTypeLabel
                    (pickedSubTypeForDataEntityType as? EmailEntity.Type)?.let { type = it }
                    address = updatedMutableData
                }.let {
                    updateDataTransaction.data(it)
                    result = it
                }
            }

            (dataEntity is Address) && ((pickedSubTypeForDataEntityType == null) || (pickedSubTypeForDataEntityType is AddressEntity.Type)) -> {
                updateDataTransaction.include(Fields.Address.all)
                dataEntity.mutableCopy().apply {
                    (pickedSubTypeForDataEntityType as? AddressEntity.Type)?.let { type = it }
                    // This branch keeps the old label unless the new one is non-blank. The phone,
                    // email, IM and relation branches assign the label even when it is null.
                    dataEntityTypeLabel?.takeIf { it.isNotBlank() }?.let { label = it }
                    // The new text replaces the whole formatted address; no other address field is
                    // set here.
                    formattedAddress = updatedMutableData
                }.let {
                    updateDataTransaction.data(it)
                    result = it
                }
            }

            (dataEntity is Website) -> {
                // The website, note, SIP address and nickname branches match on kind alone, so for
                // them the picked subtype and label are ignored.
                updateDataTransaction.include(Fields.Website.all)
                dataEntity.mutableCopy().apply {
                    url = updatedMutableData
                }.let {
                    updateDataTransaction.data(it)
                    result = it
                }
            }

            (dataEntity is Note) -> {
                updateDataTransaction.include(Fields.Note.all)
                dataEntity.mutableCopy().apply {
                    note = updatedMutableData
                }.let {
                    updateDataTransaction.data(it)
                    result = it
                }
            }

            (dataEntity is SipAddress) -> {
                updateDataTransaction.include(Fields.SipAddress.all)
                dataEntity.mutableCopy().apply {
                    sipAddress = updatedMutableData
                }.let {
                    updateDataTransaction.data(it)
                    result = it
                }
            }

            (dataEntity is Nickname) -> {
                updateDataTransaction.include(Fields.Nickname.all)
                dataEntity.mutableCopy().apply {
                    name = updatedMutableData
                }.let {
                    updateDataTransaction.data(it)
                    result = it
                }
            }

            (dataEntity is Im) && ((pickedSubTypeForDataEntityType == null) || (pickedSubTypeForDataEntityType is ImEntity.Protocol)) -> {
                updateDataTransaction.include(Fields.Im.all)
                dataEntity.mutableCopy().apply {
                    // For an IM the label goes into customProtocol; a null label leaves the copy
                    // with no custom protocol.
                    customProtocol = dataEntityTypeLabel
                    (pickedSubTypeForDataEntityType as? ImEntity.Protocol)?.let { protocol = it }
                    data = updatedMutableData
                }.let {
                    updateDataTransaction.data(it)
                    updateDataTransaction.data(it)
                    result = it
                }
            }

            (dataEntity is Relation) && ((pickedSubTypeForDataEntityType == null) || (pickedSubTypeForDataEntityType is RelationEntity.Type)) -> {
                updateDataTransaction.include(Fields.Relation.all)
                dataEntity.mutableCopy().apply {
                    label = dataEntityTypeLabel
                    (pickedSubTypeForDataEntityType as? RelationEntity.Type)?.let { type = it }
                    name = updatedMutableData
                }.let {
                    updateDataTransaction.data(it)
                    result = it
                }
            }
        }

        // The commit runs only when a branch produced a copy; otherwise false is returned and
        // nothing is written.
        val isSuccessfullyUpdated =
            if (result == null) false else
                updateDataTransaction.commitWithContext(ioDispatcher).isSuccessful
        return@withContext isSuccessfullyUpdated
    }

    /**
     * Unlinks the contact through an aggregation exceptions transaction and returns whether it
     * committed.
     */
    override suspend fun unlinkContact(contactEntity: Contact): Boolean =
        withContext(ioDispatcher) {
            val unlinkTransaction = contacts.aggregationExceptions().unlinkContact()
            unlinkTransaction.contact(contactEntity)
            unlinkTransaction.commitWithContext(ioDispatcher).isSuccessful
        }

    /**
     * Replaces the note text and commits; when contact permission is missing it returns false
     * before making a copy. Unlike updateDataEntity, it sets no include.
     */
    override suspend fun editNote(note: Note, newNote: String): Boolean =
        withContext(ioDispatcher) {
            if (permissionManager.hasContactPermission().not()) return@withContext false
            val mutableNote = note.mutableCopy()
            mutableNote.note = newNote
            val updateTransaction = contacts.data().update()
            updateTransaction.data(mutableNote)
            updateTransaction.commitWithContext(ioDispatcher).isSuccessful
        }

    /**
     * Links the contact with the matching contacts and returns the contactId from the commit
     * result, a nullable Long.
     */
    override suspend fun linkWithAnotherContactFromContactIds(
        contactEntity: Contact,
        matchingContactEntities: List<Contact>
    ): Long? = withContext(ioDispatcher) {
        val linkTransaction = contacts.aggregationExceptions().linkContacts()
        val blackListContactEntities = listOf(contactEntity)
        // The contact comes first. subtract returns a set, so the contact itself and any
        // duplicates in the list are not added twice. If the list holds only this contact,
        // nothing is linked and the result is null.
        linkTransaction.contacts(contactEntity)
        linkTransaction.contacts(
            matchingContactEntities.subtract(
                blackListContactEntities
            ).asSequence()
        )
        // The returned id comes from the link result, not from contactEntity.
        linkTransaction.commitWithContext(ioDispatcher).contactId
    }

    /**
     * Writes an already edited mutable data entity as it is, with no include and no permission
     * check.
     */
    override suspend fun updateMutableDataEntity(mutableDataEntity: MutableDataEntity): Unit =
        withContext(ioDispatcher) {
            val updateTransaction = contacts.data().update()
            // The cast throws ClassCastException for an entity that is not an ExistingDataEntity.
            updateTransaction.data(mutableDataEntity as ExistingDataEntity)
            updateTransaction.commitWithContext(ioDispatcher).isSuccessful
        }

    /**
     * Changes the default state of one data row through the clearDefault and setAsDefault helpers
     * on the entity.
     */
    override suspend fun toggleDataEntityPrimaryStatus(dataEntity: ExistingDataEntity) {
        withContext(ioDispatcher) {
            // isDefault picks the branch: a default entry loses its default state, any other
            // becomes its contact's default of its kind.
            if (dataEntity.isDefault) {
                // Only the clearing branch reads the update and delete permission first.
                val hasPermission = contacts.permissions.canUpdateDelete()
                // && short-circuits, so clearDefault runs only when hasPermission is true. The
                // method returns Unit in both branches, whatever the outcome.
                hasPermission &&
                    dataEntity.clearDefault(contacts)
            } else {
                dataEntity.setAsDefault(contacts)
            }
        }
    }
}
