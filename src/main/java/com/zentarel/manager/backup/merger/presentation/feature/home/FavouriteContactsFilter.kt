package com.zentarel.manager.backup.merger.presentation.feature.home

import contacts.core.entities.Contact

/**
 * Returns favourite contacts (non-null displayNamePrimary).
 */
internal fun filterFavouriteContacts(allContacts: List<Contact>): List<Contact> =
    allContacts.filter { it.displayNamePrimary != null }
