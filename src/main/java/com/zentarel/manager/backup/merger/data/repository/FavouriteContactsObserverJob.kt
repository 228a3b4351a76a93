/*
 * Sends the current favourite contacts into the producer channel once at start, then again after
 * each contact change that passes the permission filter.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun ProducerScope<Any>.observeFavouriteContacts(repository: ContactRepositoryImpl) {
    val changes = repository.contactsObserver.observeContactChanges(
        contactPermission = repository.permissionManager.getContactPermission()
    )
    val favouriteChanges = changes.onStart {
        // This send goes straight to the channel rather than through the flow, so the filter does
        // not gate the first snapshot.
        send(repository.queryFavouriteContacts())
    }
    val filteredChanges = FavouriteContactsFilter(favouriteChanges, repository)
    // collectLatest cancels a query still running when a newer change arrives, so stale snapshots
    // are not sent.
    filteredChanges.collectLatest {
        send(repository.queryFavouriteContacts())
    }
}
