/*
 * Re-reads the contact list through getContacts after a change and pushes it into the producer
 * channel.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.channels.ProducerScope

internal class ContactsRefreshSender(
    private val impl: ContactRepositoryImpl,
    private val channel: ProducerScope<List<Contact>>
) {
    suspend fun send() {
        channel.trySend(getContacts(impl))
    }
}
