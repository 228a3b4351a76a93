package com.zentarel.manager.backup.merger.presentation.feature.home

import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import contacts.core.Query
import contacts.core.entities.Contact

/**
 * Returns favourite contacts sorted by [FavoriteContact.orderIndex]; contacts without a stored
 * favourite entry come first.
 */
internal fun favouriteContactsSorted(
    allContacts: Query.Result,
    favoriteContactList: List<FavoriteContact>,
): List<Contact> =
    allContacts.filter { it.displayNamePrimary != null }
        .sortedBy { orderMap -> favoriteContactList.find { it.contactId == orderMap.id }?.orderIndex }
