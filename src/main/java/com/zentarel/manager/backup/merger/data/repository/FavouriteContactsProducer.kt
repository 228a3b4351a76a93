/*
 * Runs the observer in a child coroutine and keeps the producer open until its channel closes,
 * then cancels the observer.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<Any>.favouriteContactsProducer(repository: ContactRepositoryImpl) {
    val job = launch {
        observeFavouriteContacts(repository)
    }
    awaitClose { job.cancel() }
}
