package com.zentarel.manager.backup.merger.data.repository

import contacts.core.D0
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends nothing on a null result. trySend does not suspend.
 */
internal suspend fun ProducerScope<D0>.sendStarredContacts(impl: ContactRepositoryImpl) {
    getStarredContacts(impl)?.let { trySend(it) }
}
