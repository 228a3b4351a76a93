package com.zentarel.manager.backup.merger.presentation.feature.home

import contacts.core.entities.e

/**
 * Returns favourite contacts (non-null d_2).
 */
internal fun filterFavouriteContacts(allContacts: List<e>): List<e> =
    allContacts.filter { it.d_2 != null }
