/*
 * Pushes the result of getContactDetails for the given contactId array, which may be null, into
 * the producer channel.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.channels.ProducerScope

internal class ContactDetailsSender(
    private val channel: ProducerScope<ContactDetail?>,
    private val impl: ContactRepositoryImpl,
    private val contactId: LongArray
) {
    suspend fun send() {
        channel.trySend(getContactDetails(impl, contactId))
    }
}
