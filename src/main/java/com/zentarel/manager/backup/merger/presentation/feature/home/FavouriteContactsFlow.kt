package com.zentarel.manager.backup.merger.presentation.feature.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single [Unit] into the collector of favouriteContactsFlow.
 */
internal suspend fun FlowCollector<Unit>.emitFavouriteContacts() {
    // The value carries no data; collectors react only to the emission itself.
    emit(Unit)
}
