/*
 * Sends the starred-contacts result once, sending nothing when getStarredContacts returns null.
 */
package com.zentarel.manager.backup.merger.data.repository

import contacts.core.Query
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Query.Result>.resendStarredContacts(impl: ContactRepositoryImpl) {
    impl.getStarredContacts()?.let { trySend(it) }
}
