package com.zentarel.manager.backup.merger.domain.repository;

import android.accounts.Account;
import android.net.Uri;

import com.zentarel.manager.backup.merger.common.utils.StringValue;

import contacts.core.entities.H0;
import contacts.core.entities.a1;
import contacts.core.entities.b0;
import contacts.core.entities.e;
import contacts.core.entities.f;
import contacts.core.entities.g1;
import contacts.core.entities.u;
import contacts.core.entities.y;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.h;

/**
 * Interface defining the contract for repository operations specifically related to
 * editing and managing individual contact details.
 * <p>
 * This interface outlines methods for modifying contact entities, data within contacts,
 * such as contact information, names, phone numbers, email addresses. Implementations will
 * define how these modifications are persisted.
 */
public interface ContactEditRepository {

    /**
     * Edits a specific data item of a contact.
     *
     * @param editItem          The data entity (e.g., an email or phone number) to be edited.
     * @param mimeType          The mime type of the data entity.
     * @param newLabel          The new label.
     * @param newValue          The new value.
     * @param continuation      The continuation for coroutine.
     *
     * @return Is operation successful.
     * */
    Object updateDataEntity(u editItem, f mimeType, String newLabel, String newValue, Continuation<? super Boolean> continuation);

    /**
     * Updates a data entity belonging to a raw contact.
     * <p>
     * The given object should already contain the modifications
     * that need to be persisted.
     *
     * @param dataEntity The {@link b0} object to be updated.
     * @param continuation The continuation for coroutine.
     */
    Object updateMutableDataEntity(b0 dataEntity, Continuation<? super Unit> continuation);

    /**
     * Edits the note of a contact.
     *
     * @param note The {@link a1} object representing the note to be edited.
     * @param newNote        The new note text to be saved.
     * @param continuation       The continuation for coroutine.
     * @return Is operation successful.
     * */
    Object editNote(a1 note, String newNote, Continuation<? super Boolean> continuation);

    /**
     * Adds a new data entity to a contact.
     *
     * @param rawContact   The {@link e} to which the new data
     * entity will be added.
     * @param dataEntity      The {@link H0} data element to be added.
     * @param continuation       The continuation for coroutine.
     * @return Is operation successful.
     */
    Object addNewDataEntity(e rawContact, H0 dataEntity, Continuation<? super Boolean> continuation);

    /**
     * Deletes a specific data entity (e.g., an email address or a phone number) from a contact.
     *
     * @param dataEntity          The data entity to be deleted.
     * @param continuation          The continuation for coroutine.
     * @return Is operation successful.
     */
    Object deleteDataEntity(u dataEntity, Continuation<? super Boolean> continuation);

    /**
     * Unlinks a contact from other associated contacts.
     * <p>
     * When contacts are unlinked, they are treated as distinct entities on the device,
     * even if they were previously grouped.
     *
     * @param contactId          The {@link e} object representing the contact to be unlinked.
     * @param continuation The continuation for coroutine.
     * @return is success of failure
     */
    Object unlinkContact(e contactId, Continuation<? super Boolean> continuation);

    /**
     * Links multiple contacts together into a single aggregated contact.
     * <p>
     * When contacts are linked, they are treated as a single unified entity on the device,
     * displaying information from all linked entries.
     *
     * @param primaryContact The primary {@link e} to which other contacts will be linked.
     * @param contactsToLink A {@link List} of {@link e} objects to link with the {@code primaryContact}.
     * @param continuation The continuation for coroutine.
     */
    Object linkWithAnotherContactFromContactIds(e primaryContact, List<e> contactsToLink, Continuation<? super Long> continuation);

    /**
     * Toggles the favorite status of a contact.
     *
     * @param contact The {@link e} whose favorite status is to be toggled.
     * @param continuation The continuation for coroutine.
     */
    Object toggleFavoriteStatusOfContact(e contact, Continuation<? super Boolean> continuation);

    /**
     * Toggles the primary status of a specific data entity within a contact's information.
     * <p>
     * For example, if a contact has multiple phone numbers or email addresses,
     * this function allows setting which one is considered the primary one.
     *
     * @param dataEntity     The {@link u} of the data entity
     * (e.g., an email or phone number) within the contact.
     * @param continuation The continuation for coroutine.
     * */
    Object toggleDataEntityPrimaryStatus(u dataEntity, Continuation<? super Unit> continuation);

    /**
     * Associates a contact with a specific custom ringtone.
     *
     * @param contactId The contact to set the ringtone for.
     * @param encodedUri  The {@link Uri} of the selected ringtone.
     * @param continuation The continuation for coroutine.
     * @return Is operation successful.
     * */
    Object setCustomRingtoneToContact(e contactId, Uri encodedUri, Continuation<? super Boolean> continuation);

    /**
     * Updates the profile photo of a contact.
     *
     * This is a suspending function and should be called from a coroutine.
     *
     * @param contactId The {@link e} object for which to update photo.
     * @param photoFilePath The photo to be set as the profile photo.
     * @return {@code true} if the photo was successfully updated,
     * {@code false} otherwise.
     */
    Object updateProfilePicture(e contactId, contacts.core.util.d photoFilePath, Continuation<? super Boolean> continuation);


    /**
     * Asynchronously removes the profile photo from a given contact.
     *
     * @param contactId The {@link e} from which to remove the photo.
     * @param continuation The continuation for coroutine.
     * @return operation successful.
     */
    Object removeProfilePhoto(e contactId, Continuation<? super Boolean> continuation);


    /**
     * Updates the contact group with the given id using the given entries.
     *
     * @param groupId       The id of the group to update.
     * @param finalUpdates  The {@link y} entries for the group.
     * @param continuation  The continuation for coroutine.
     * @return Is operation successful.
     */
    Object updateContactGroup(long groupId, List<y> finalUpdates, Continuation<? super Boolean> continuation);

    /**
     * Changes the Android account of a contact.
     *
     * @param contact          The {@link e} object whose account is to be changed.
     * @param targetAccount    The destination {@link Account} to which the contact will be moved.
     * @param continuation     The continuation for coroutine.
     * @return Is operation successful.
     */
    Object changeContactAccount(e contact, Account targetAccount, Continuation<? super Boolean> continuation);


    /**
     * Deletes a phone number from its contact.
     *
     * @param finalNewData The {@link g1} phone entry to be deleted.
     * @param continuation the continuation for couroutines
     * @return Is operation successful or not
     */
    Object deletePhoneNumberFromContact(g1 finalNewData, Continuation<? super Boolean> continuation);

    /**
     * Fetches the contact groups of the given accounts together with the selected group ids.
     */
    Object getContactGroupsWithAllGroup(List<? extends Account> accountList, List<Long> allSelectedGroupList, Continuation<? super h> continuation);

    /**
     * Retrieves a map of shareable text content from a given data entity.
     *
     * @param entity The data entity (such as a phone number, email, or address)
     *               from which to derive the shareable content.
     * @param continuation The Continuation for coroutine.
     * @return A map where {@link StringValue} represents the format, and {@link String}
     *         contains the corresponding text data to be shared.
     */
    Object getShareableTextMap(u entity, Continuation<? super Map<StringValue, String>> continuation);



}
