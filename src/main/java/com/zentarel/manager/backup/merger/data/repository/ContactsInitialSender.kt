/*
 * Sends the first contact list, read through getContacts, into the producer channel when
 * observation starts.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.channels.ProducerScope

internal class ContactsInitialSender(
    private val impl: ContactRepositoryImpl,
    private val channel: ProducerScope<List<Contact>>
) {
    suspend fun send() {
        channel.trySend(getContacts(impl))
    }
}
