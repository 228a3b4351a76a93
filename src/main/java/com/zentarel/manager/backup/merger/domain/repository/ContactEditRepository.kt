package com.zentarel.manager.backup.merger.domain.repository

import android.accounts.Account
import android.net.Uri
import com.zentarel.manager.backup.merger.common.utils.StringValue
import contacts.core.entities.Contact
import contacts.core.entities.DataEntity
import contacts.core.entities.ExistingDataEntity
import contacts.core.entities.Group
import contacts.core.entities.MutableDataEntity
import contacts.core.entities.NewDataEntity
import contacts.core.entities.Note
import contacts.core.entities.Phone
import contacts.core.util.PhotoData

/**
 * Interface defining the contract for repository operations specifically related to
 * editing and managing individual contact details.
 *
 * This interface outlines methods for modifying contact entities, data within contacts,
 * such as contact information, names, phone numbers, email addresses. Implementations will
 * define how these modifications are persisted.
 */
interface ContactEditRepository {

    /**
     * Edits a specific data item of a contact.
     *
     * @param dataEntity The data entity (e.g., an email or phone number) to be edited.
     * @param selectedType The new type of the data entity, or null to keep it.
     * @param updatedValue The new value.
     * @param customLabel The new label.
     *
     * @return Is operation successful.
     */
    suspend fun updateDataEntity(
        dataEntity: ExistingDataEntity?,
        selectedType: DataEntity.Type?,
        updatedValue: String,
        customLabel: String?
    ): Boolean

    /**
     * Updates a data entity belonging to a raw contact.
     *
     * The given object should already contain the modifications
     * that need to be persisted.
     *
     * @param mutableDataEntity The object to be updated.
     */
    suspend fun updateMutableDataEntity(mutableDataEntity: MutableDataEntity)

    /**
     * Edits the note of a contact.
     *
     * @param note The note to be edited.
     * @param newNote The new note text to be saved.
     * @return Is operation successful.
     */
    suspend fun editNote(note: Note, newNote: String): Boolean

    /**
     * Adds a new data entity to a contact.
     *
     * @param contact The contact to which the new data entity will be added.
     * @param newDataEntity The data element to be added.
     * @return Is operation successful.
     */
    suspend fun addNewDataEntity(contact: Contact, newDataEntity: NewDataEntity): Boolean

    /**
     * Deletes a specific data entity (e.g., an email address or a phone number) from a contact.
     *
     * @param dataEntity The data entity to be deleted.
     * @return Is operation successful.
     */
    suspend fun deleteDataEntity(dataEntity: ExistingDataEntity): Boolean

    /**
     * Unlinks a contact from other associated contacts.
     *
     * When contacts are unlinked, they are treated as distinct entities on the device,
     * even if they were previously grouped.
     *
     * @param contact The contact to be unlinked.
     * @return is success of failure
     */
    suspend fun unlinkContact(contact: Contact): Boolean

    /**
     * Links multiple contacts together into a single aggregated contact.
     *
     * When contacts are linked, they are treated as a single unified entity on the device,
     * displaying information from all linked entries.
     *
     * @param primaryContact The primary contact to which other contacts will be linked.
     * @param contactsToLink The contacts to link with the primaryContact.
     * @return The id of the linked contact, or null when nothing was linked.
     */
    suspend fun linkWithAnotherContactFromContactIds(primaryContact: Contact, contactsToLink: List<Contact>): Long?

    /**
     * Toggles the favorite status of a contact.
     *
     * @param contact The contact whose favorite status is to be toggled.
     */
    suspend fun toggleFavoriteStatusOfContact(contact: Contact): Boolean

    /**
     * Toggles the primary status of a specific data entity within a contact's information.
     *
     * For example, if a contact has multiple phone numbers or email addresses,
     * this function allows setting which one is considered the primary one.
     *
     * @param dataEntity The data entity (e.g., an email or phone number) within the contact.
     */
    suspend fun toggleDataEntityPrimaryStatus(dataEntity: ExistingDataEntity)

    /**
     * Associates a contact with a specific custom ringtone.
     *
     * @param contact The contact to set the ringtone for.
     * @param ringtoneUri The [Uri] of the selected ringtone; null restores the default one.
     * @return Is operation successful.
     */
    suspend fun setCustomRingtoneToContact(contact: Contact, ringtoneUri: Uri?): Boolean

    /**
     * Updates the profile photo of a contact.
     *
     * This is a suspending function and should be called from a coroutine.
     *
     * @param contact The contact for which to update photo.
     * @param photoData The photo to be set as the profile photo.
     * @return true if the photo was successfully updated, false otherwise.
     */
    suspend fun updateProfilePicture(contact: Contact?, photoData: PhotoData): Boolean

    /**
     * Asynchronously removes the profile photo from a given contact.
     *
     * @param contact The contact from which to remove the photo.
     * @return operation successful.
     */
    suspend fun removeProfilePhoto(contact: Contact?): Boolean

    /**
     * Updates the contact group with the given id using the given entries.
     *
     * @param contactId The id of the contact whose groups are updated.
     * @param selectedGroups The groups for the contact.
     * @return Is operation successful.
     */
    suspend fun updateContactGroup(contactId: Long, selectedGroups: List<Group>): Boolean

    /**
     * Changes the Android account of a contact.
     *
     * @param contact The contact whose account is to be changed.
     * @param targetAccount The destination [Account] to which the contact will be moved (null: the phone).
     * @return Is operation successful.
     */
    suspend fun changeContactAccount(contact: Contact, targetAccount: Account?): Boolean

    /**
     * Deletes a phone number from its contact.
     *
     * @param phone The phone entry to be deleted.
     * @return Is operation successful or not
     */
    suspend fun deletePhoneNumberFromContact(phone: Phone): Boolean

    /**
     * Fetches the contact groups of the given accounts together with the selected group ids:
     * (the selected groups, all groups).
     */
    suspend fun getContactGroupsWithAllGroup(
        allRawContact: List<Account?>,
        contactGroupMemberships: List<Long>
    ): Pair<List<Group>, List<Group>>

    /**
     * Retrieves a map of shareable text content from a given data entity.
     *
     * @param entity The data entity (such as a phone number, email, or address)
     *               from which to derive the shareable content.
     * @return A map where [StringValue] represents the format, and the String
     *         contains the corresponding text data to be shared.
     */
    suspend fun getShareableTextMap(entity: ExistingDataEntity): Map<StringValue, String>
}
