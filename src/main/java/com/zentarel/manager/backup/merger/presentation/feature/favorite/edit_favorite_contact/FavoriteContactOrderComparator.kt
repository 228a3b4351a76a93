package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact

import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import contacts.core.entities.e

class FavoriteContactOrderComparator(private val localFavoriteContacts: List<FavoriteContact>) : Comparator<e> {
    /**
     * Unmatched contacts get a null index, which compareValues sorts first; ties keep their input
     * order under the stable sortedWith.
     */
    override fun compare(o1: e?, o2: e?): Int {
        val orderedContact1 = localFavoriteContacts.find {
            o1?.a_4 == it.contactId
        }

        val orderedContact2 = localFavoriteContacts.find {
            o2?.a_4 == it.contactId
        }
         return compareValues(
            orderedContact1?.orderIndex,
            orderedContact2?.orderIndex
             )
    }

}
