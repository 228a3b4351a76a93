/*
 * Watches raw contact changes and turns each one into a fresh contact list sent to the channel, as
 * long as contact permission is still held.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class ContactsObserverJob(
    private val impl: ContactRepositoryImpl,
    private val channel: ProducerScope<List<Contact>>
) {
    suspend fun run() {
        val rawChanges = impl.contactsObserver.observeContactChanges(
            permission = impl.permissionManager.getContactPermission()
        )
        rawChanges
            .onStart { ContactsInitialSender(impl, channel).send() }
            .let { PermissionFilterFlow(it, impl) }
            .collectLatest { ContactsRefreshSender(impl, channel).send() }
    }
}
