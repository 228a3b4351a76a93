package com.zentarel.manager.backup.merger.domain.repository

import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.domain.enums.ContactShareType
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import contacts.core.Query
import contacts.core.RawContactsQuery
import contacts.core.entities.Contact
import contacts.core.entities.Group
import contacts.core.entities.GroupMembership
import contacts.core.entities.NewRawContact
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * Members that return Flow are not suspend functions and can be called from non-coroutine code.
 * The others must be called from a coroutine.
 */
interface ContactRepository {
    /**
     * Because includeDeleted comes before the vararg, ids cannot be passed positionally on their
     * own. Either pass includeDeleted first, as (false, 1L, 2L), or name the ids, as contactIds =
     * longArrayOf(1L, 2L).
     */
    fun getContactDetailsFromContactId(
        includeDeleted: Boolean = false,
        vararg contactIds: Long
    ): Flow<List<Contact>>

    /** The contact with this id; null when there is none. */
    fun getContactFromContactId(contactId: Long): Flow<Contact?>

    fun getContactsFromContactIds(contactIds: List<Long>): Flow<List<Contact>>

   suspend fun getGroupDataFromGroupMemberShip(groupMemberShipIds: List<GroupMembership>): List<Group>

    /*
    * this function is here to get all the contacts of the visible accounts (Config), with letter headers
    * */
    fun getContactsFromContactFilter(): Flow<List<ContactItem>>

   suspend fun findContactFromName(name: String): Deferred<Query.Result>?

   suspend fun getRingtoneTitleFromContact(contact: Contact?): StringValue

    /*add contacts to favourite*/
   suspend fun addContactsToFavorites(contacts: List<Contact>)
    suspend fun addFavouriteContactFromId(contactIds: List<Long>)

    /* get vcard file path from the contact */
   suspend fun getVcardPathFromContact(contact: Contact): String

    /* get the path of one vcard file holding the contacts of the list */
    fun getVcardPathFromContactItems(contactItems: List<ContactItem>): Flow<String>

   suspend fun getContactTextFromContact(contact: Contact): String
    suspend fun deleteContactFromContactIds(contactIds: List<Long>)

    /*get favourite contacts*/
    fun getFavouriteContacts(): Flow<Query.Result?>

    /* remove the star status of the contacts */
    suspend fun removeStarStatusOfContact(vararg contacts: Contact): Boolean

  suspend fun getContactNameAndNumberFromContactId(contactId:Long):Pair<String,List<String>>?

   fun searchContactFromNumber(number:String): Flow<List<Contact>>

    /* the contacts whose phone number matches the dialed digits, as list rows */
    fun getContactsFromDialerQuery(query: String): Flow<List<ContactItem>>

    fun addNewContact(rawContact:NewRawContact):Flow<Boolean>

    suspend fun getRawContactsFromContactId(contactId:Long): RawContactsQuery.Result
    /*get item with different sections for contacts list */
    suspend fun getAllContactItemsWithHeader(showOnlyContacts:Boolean=false):List<ContactItem>

    fun getContactShareTypes():List<Pair<ContactShareType,Int>>

    suspend fun getContactFilteredListFromQuery(text:String, contactItems:List<ContactItem>):List<ContactItem>

}
