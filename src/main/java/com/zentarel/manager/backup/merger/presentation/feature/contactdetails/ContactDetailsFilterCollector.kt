package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import contacts.core.Query
import kotlinx.coroutines.flow.FlowCollector

// Passes values on only while no contact delete operation is running
class ContactDetailsFilterCollector<T>(
    val collector: FlowCollector<T>, val model: ContactDetailsViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Query.Result throws here, even during a delete.
        value as Query.Result
        // Values emitted while a delete runs are dropped and never replayed.
        if (!model.isContactDeleteOperationPerform) {
            collector.emit(value)
        }
    }
}
