package com.zentarel.manager.backup.merger.presentation.feature.home

import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import contacts.core.D0
import contacts.core.entities.e

/**
 * Returns favourite contacts sorted by [FavoriteContact.orderIndex]; contacts without a stored
 * favourite entry come first.
 */
internal fun favouriteContactsSorted(
    allContacts: D0,
    favoriteContactList: List<FavoriteContact>,
): List<e> =
    allContacts.filter { it.d_2 != null }
        .sortedBy { orderMap -> favoriteContactList.find { it.contactId == orderMap.a_4 }?.orderIndex }
