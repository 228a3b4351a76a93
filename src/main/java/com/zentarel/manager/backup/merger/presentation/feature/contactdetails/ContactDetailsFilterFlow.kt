/*
 * Wraps an upstream flow so each collection passes through ContactDetailsFilterCollector, which
 * drops values while a contact delete is running.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactDetailsFilterFlow<T>(val upstream: Flow<T>, val model: ContactDetailsViewModel) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ContactDetailsFilterCollector(collector, model))
    }
}
