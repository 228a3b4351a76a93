package com.zentarel.manager.backup.merger.domain.repository

import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import contacts.core.entities.Contact
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing contacts marked as favorites.
 *
 * This repository provides methods for retrieving all contacts marked as favorites
 * and upserting contacts to the list of favorites.
 *
 * It supports reactive data streams using [Flow] to observe
 * changes in the favorite contacts list
 */
interface FavoriteContactRepository {

    /**
     * Retrieves a flow of all favorite contacts.
     *
     * @return A flow emitting the updated list of all favorite contacts.
     */
    fun getALLFavoriteContacts(): Flow<List<FavoriteContact>>

    /**
     * The starred contacts in their stored favourites order; starred contacts with no stored
     * place come first.
     */
    fun getFavoriteContacts(): Flow<List<Contact>>

    /**
     * Suspends, then yields contact entities rather than the FavoriteContact records
     * that the methods below take.
     */
    suspend fun getSystemFavoriteContacts(): List<Contact>

    /**
     * Takes a vararg, so several favorites go through in one call.
     */
    suspend fun upsertFavoriteContact(vararg favoriteContact: FavoriteContact)

    /**
     * Takes a list of system contact entities, the same type that getSystemFavoriteContacts
     * yields.
     */
    suspend fun updateFavoriteContactList(newFavoriteContactList: List<Contact>)

    /**
     * Uses the vararg form, matching upsertFavoriteContact.
     */
    suspend fun removeFavoriteContact(vararg favoriteContact: FavoriteContact)
}
