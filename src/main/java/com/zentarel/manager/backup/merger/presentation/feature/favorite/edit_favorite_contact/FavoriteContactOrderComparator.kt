/*
 * Sorts contacts by the orderIndex of the FavoriteContact whose contactId equals the contact id,
 * searching the stored list linearly on every comparison.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact

import com.zentarel.manager.backup.merger.domain.model.FavoriteContact
import contacts.core.entities.Contact

class FavoriteContactOrderComparator(private val localFavoriteContacts: List<FavoriteContact>) : Comparator<Contact> {
    override fun compare(o1: Contact?, o2: Contact?): Int {
        val orderedContact1 = localFavoriteContacts.find {
            o1?.id == it.contactId
        }

        val orderedContact2 = localFavoriteContacts.find {
            o2?.id == it.contactId
        }
         // compareValues puts null first, so unmatched contacts precede indexed ones: with indices
         // null and 2, the null contact comes first.
         return compareValues(
            orderedContact1?.orderIndex,
            orderedContact2?.orderIndex
             )
    }

}
