/*
 * Declares the Room queries for quick-dial slots and favorite contacts. Reads come back as Flows
 * that emit again when their table changes, and writes are suspend calls that take one or more
 * entities. Quick dials are ordered by id, favorites by orderIndex.
 */
package com.zentarel.manager.backup.merger.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import com.zentarel.manager.backup.merger.domain.model.QuickDial
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {
    @Query("SELECT * FROM QuickDial ORDER BY id")
    fun getAllQuickDials(): Flow<List<QuickDial>>

    /**
     * The return type is non-null, so asking for an id with no row throws instead of returning
     * null.
     */
    @Query("SELECT * FROM QuickDial WHERE id = :idQuickDial")
    suspend fun getQuickDialFromId(idQuickDial: Int): QuickDial

    /** The slot stays, empty: the slots 1 to 100 are made once when the database is created. */
    @Query("UPDATE QuickDial SET number = NULL, name = NULL WHERE id = :quickDialId")
    suspend fun removeQuickDial(quickDialId: Int)

    @Upsert
    suspend fun upsertQuickDial(vararg quickDial: QuickDial)

    @Query("SELECT * FROM FavoriteContact ORDER BY orderIndex")
    fun getAllFavoriteContacts(): Flow<List<FavoriteContact>>

    @Upsert
    suspend fun upsertFavoriteContact(vararg favoriteContact: FavoriteContact)

    @Delete
    suspend fun removeFavoriteContact(vararg favoriteContact: FavoriteContact)
}
