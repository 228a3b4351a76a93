/*
 * Starts the contact observer inside a producer scope and keeps the producer open until the
 * consumer closes the channel.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal class GetAllContactsFlowBuilder(
    private val impl: ContactRepositoryImpl
) {
    suspend operator fun invoke(channel: ProducerScope<List<Contact>>) {
        // A null value means no selection yet, so all contact accounts become visible, while an
        // existing selection is kept.
        if (impl.config.visibleContactAccounts == null) {
            impl.config.visibleContactAccounts = impl.contactAccounts
        }
        val job = channel.launch {
            ContactsObserverJob(impl, channel).run()
        }
        channel.awaitClose { job.cancel() }
    }
}
