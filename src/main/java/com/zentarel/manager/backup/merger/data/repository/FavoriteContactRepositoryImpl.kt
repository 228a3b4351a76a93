package com.zentarel.manager.backup.merger.data.repository

import com.zentarel.manager.backup.merger.data.database.ContactDao
import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import com.google.firebase.D0
import com.google.firebase.crashlytics.internal.model.w
import contacts.core.Contacts
import contacts.core.F0
import contacts.core.N
import contacts.core.entities.Contact
import kotlin.reflect.C
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Keeps the system starred flag and the local FavoriteContact table in step with one ordered list
 * of contacts.
 */
class FavoriteContactRepositoryImpl(
    private val contactDao: ContactDao,
    private val contactRepository: ContactRepository,
    private val permissionManager: PermissionManager,
    private val contacts: Contacts,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FavoriteContactRepository {


    override fun getALLFavoriteContacts(): Flow<List<FavoriteContact>> {
        return contactDao.getAllFavoriteContacts()
    }

    override suspend fun updateFavoriteContactList(newFavoriteContactList: List<Contact>) =
        withContext(ioDispatcher) {
            // Without contact permission, neither the system stars nor the local table are
            // touched.
            if (permissionManager.hasContactPermission()) {
                val oldFavoriteContact = getSystemFavoriteContacts()

                val newFavoriteIds = newFavoriteContactList.map { it.id }
                // Find contacts that were favorited but are no longer needed
                val contactsToAddToFavorites = oldFavoriteContact.filter { it.id !in newFavoriteIds }
                // Find previously favorited contacts that are still in the new list
                val contactsToRemoveFromFavorites = oldFavoriteContact.filter { it !in contactsToAddToFavorites }

                // Contacts whose id is absent from the new list lose their star; the rest are
                // passed to addContactsToFavorites again.
                contactRepository.removeStarStatusOfContact(*contactsToAddToFavorites.toTypedArray())
                contactRepository.addContactsToFavorites(contactsToRemoveFromFavorites)
                // List order becomes the stored position: ids [7, 3] are saved as
                // FavoriteContact(7, 0) and FavoriteContact(3, 1).
                contactDao.upsertFavoriteContact(*newFavoriteIds.mapIndexed { index, i ->
                    FavoriteContact(i, index)
                }.toTypedArray())
            }
        }

    override suspend fun upsertFavoriteContact(vararg favoriteContact: FavoriteContact) {
        withContext(ioDispatcher) {
            contactDao.upsertFavoriteContact(*favoriteContact)
        }
    }

    override suspend fun getSystemFavoriteContacts(): List<Contact> {
        // Missing permission yields an empty list instead of a query, so callers see it as having
        // no favourites.
        if (!permissionManager.hasContactPermission()) return emptyList()

        val query = contacts.D0() as F0
        query.d(
            listOf(
                N.g.f, N.q.e,
                N.g.g, N.g.k,
                N.u.g,
                N.u.h,
            )
        )
        // Only starred contacts
        query.g(N.g.j.f.C(true))
        return query.w(ioDispatcher)
    }

    override suspend fun removeFavoriteContact(vararg favoriteContact: FavoriteContact) {
        withContext(ioDispatcher) {
            contactDao.removeFavoriteContact(*favoriteContact)
        }
    }

}
