package com.zentarel.manager.backup.merger.domain.repository

import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import contacts.core.J0
import contacts.core.entities.Contact
import contacts.core.entities.Group
import contacts.core.entities.GroupMembership
import contacts.core.entities.NewRawContact
import kotlinx.coroutines.D
import kotlinx.coroutines.flow.Flow

/**
 * Members that return Flow are not suspend functions and can be called from non-coroutine code.
 * The others must be called from a coroutine.
 */
interface ContactRepository {
    /**
     * Because ownerProfile comes before the vararg, ids cannot be passed positionally on their
     * own. Either pass ownerProfile first, as (false, 1L, 2L), or name the ids, as contactId =
     * longArrayOf(1L, 2L).
     */
    fun getContactDetailsFromContactId(
        ownerProfile: Boolean = false,
        vararg contactId: Long
    ): Flow<Contact>

   suspend fun getGroupDataFromGroupMemberShip(groupMember: List<GroupMembership>): List<Group>

    /*
    * this function is here to get all the contacts
    * */
    fun getAllContactsBasedOnConditions(): Flow<List<Contact>>

   suspend fun findContactFromName(name: String?): D?

   suspend fun getRingtoneTitleFromContact(contact: Contact): StringValue?

    /*add contacts to favourite*/
   suspend fun addContactsToFavorites(contacts: List<Contact>)
    suspend fun addFavouriteContactFromId(contactIds: List<Long>)

    /* get vcard file path from the contact */
   suspend fun getVcardPathFromContact(contact: Contact): String?

   suspend fun getContactTextFromContact(contact: Contact): String
    suspend fun deleteContactFromContactIds(contactIds: List<Long>)

    /*get favourite contacts*/
    fun getFavouriteContacts(): Flow<List<Contact>>

    /* remove the star status of the contacts */
    suspend fun removeStarStatusOfContact(contact: Array<Contact>): Boolean

  suspend fun getContactNameAndNumberFromContactId(contactId:Long):Pair<String,String>

   fun searchContactFromNumber(number:String): Flow<List<Contact>>

    fun addNewContact(rawContact:NewRawContact):Flow<Long>

    suspend fun getRawContactsFromContactId(contactId:Long): J0?
    /*get item with different sections for contacts list */
    suspend fun getAllContactItemsWithHeader(showOnlyContacts:Boolean=false):List<ContactItem>

    fun getContactShareTypes():List<Pair<String,String>>

    suspend fun getContactFilteredListFromQuery(query:String,allContactItems:List<ContactItem>):List<ContactItem>

}
