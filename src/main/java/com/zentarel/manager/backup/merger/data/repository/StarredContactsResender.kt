package com.zentarel.manager.backup.merger.data.repository

import contacts.core.D0
import kotlinx.coroutines.channels.ProducerScope

/**
 * A null result sends nothing. A value trySend cannot deliver is dropped.
 */
internal suspend fun ProducerScope<D0>.resendStarredContacts(impl: ContactRepositoryImpl) {
    getStarredContacts(impl)?.let { trySend(it) }
}
