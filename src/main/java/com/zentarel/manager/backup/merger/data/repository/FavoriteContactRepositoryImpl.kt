/*
 * Keeps the system's starred contacts and a locally stored order of favorites in step, and serves
 * them as one sorted list. getFavoriteContacts merges the starred contacts from ContactRepository
 * with the ContactDao rows, whose orderIndex sets the order. updateFavoriteContactList reads the
 * current starred set through getSystemFavoriteContacts, unstars what was dropped, stars the new
 * list and writes each contact's position. System contact reads and writes happen only while
 * hasContactPermission() is true, and DAO writes run on the IO dispatcher.
 */
package com.zentarel.manager.backup.merger.data.repository

import com.zentarel.manager.backup.merger.data.database.ContactDao
import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import contacts.async.findWithContext
import contacts.core.Contacts
import contacts.core.Fields
import contacts.core.entities.Contact
import contacts.core.equalTo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class FavoriteContactRepositoryImpl(
    private val favouriteContactDao: ContactDao,
    private val contactRepository: ContactRepository,
    private val permissionManager: PermissionManager,
    private val contacts: Contacts,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FavoriteContactRepository {


    override fun getALLFavoriteContacts(): Flow<List<FavoriteContact>> {
        return favouriteContactDao.getAllFavoriteContacts()
    }

    /**
     * combine emits again whenever either the starred contacts or the stored rows change; a null
     * starred list counts as empty, and contacts with no primary display name are left out.
     */
    override fun getFavoriteContacts(): Flow<List<Contact>> =
        contactRepository.getFavouriteContacts()
            .combine(favouriteContactDao.getAllFavoriteContacts()) { starredContacts, favoriteContacts ->
                // Contacts without a stored place sort first (a null index), the rest by their index.
                starredContacts.orEmpty()
                    .filter { it.displayNamePrimary != null }
                    .sortedBy { contact -> favoriteContacts.find { it.contactId == contact.id }?.orderIndex }
            }

    /**
     * Without contact permission nothing changes, neither the system stars nor the stored order.
     */
    override suspend fun updateFavoriteContactList(newFavoriteContactList: List<Contact>) =
        withContext(ioDispatcher) {
            if (permissionManager.hasContactPermission()) {
                val oldFavoriteContact = getSystemFavoriteContacts()

                // The membership test below scans this list for each old favorite, so the cost
                // grows with the product of both list sizes.
                val newFavoriteIds = newFavoriteContactList.map { it.id }
                // Find contacts that were favorited but are no longer needed
                val contactsToRemoveFromFavorites = oldFavoriteContact.filter { it.id !in newFavoriteIds }

                // Contacts whose id is absent from the new list lose their star; every contact in
                // the new list is passed to addContactsToFavorites.
                contactRepository.removeStarStatusOfContact(*contactsToRemoveFromFavorites.toTypedArray())
                contactRepository.addContactsToFavorites(newFavoriteContactList)
                // Each id's position in the new list becomes its orderIndex, so ids [7, 3] are
                // stored as FavoriteContact(7, 0) and FavoriteContact(3, 1).
                favouriteContactDao.upsertFavoriteContact(*newFavoriteIds.mapIndexed { index, i ->
                    FavoriteContact(i, index)
                }.toTypedArray())
            }
        }

    override suspend fun upsertFavoriteContact(vararg favoriteContact: FavoriteContact) {
        withContext(ioDispatcher) {
            favouriteContactDao.upsertFavoriteContact(*favoriteContact)
        }
    }

    /**
     * Returns an empty list instead of failing when permission is missing.
     */
    override suspend fun getSystemFavoriteContacts(): List<Contact> {
        if (!permissionManager.hasContactPermission()) return emptyList()

        val query = contacts.query()
        // Asks for only these fields, so the returned contacts carry no data from other fields.
        query.include(
            listOf(
                Fields.Contact.LookupKey, Fields.Name.DisplayName,
                Fields.Contact.DisplayNamePrimary, Fields.Contact.PhotoUri,
                Fields.Phone.Number,
                Fields.Phone.NormalizedNumber,
            )
        )
        // Only starred contacts
        query.where(Fields.Contact.Options.Starred equalTo true)
        // Runs the query on the IO dispatcher, so callers need not switch context themselves.
        return query.findWithContext(ioDispatcher)
    }

    override suspend fun removeFavoriteContact(vararg favoriteContact: FavoriteContact) {
        withContext(ioDispatcher) {
            favouriteContactDao.removeFavoriteContact(*favoriteContact)
        }
    }

}
