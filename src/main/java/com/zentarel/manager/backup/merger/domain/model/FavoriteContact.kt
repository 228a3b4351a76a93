package com.zentarel.manager.backup.merger.domain.model

/**
 * A starred contact's place in the favourites list, kept in the FavoriteContact table.
 */
data class FavoriteContact(val contactId: Long, val orderIndex: Int)
