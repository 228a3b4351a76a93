/*
 * Emits the current starred contacts to the channel unless getStarredContacts yields null.
 */
package com.zentarel.manager.backup.merger.data.repository

import contacts.core.Query
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Query.Result>.sendStarredContacts(impl: ContactRepositoryImpl) {
    impl.getStarredContacts()?.let { trySend(it) }
}
