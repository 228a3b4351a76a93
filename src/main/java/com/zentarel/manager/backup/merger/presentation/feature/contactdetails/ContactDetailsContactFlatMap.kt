/*
 * Forwards contact details for the view model's current contact id, including deleted contacts,
 * into a collector, ignoring the incoming value.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import timber.log.Timber

class ContactDetailsContactFlatMap(val model: ContactDetailsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        Timber.i(null as String?)
        // The cast throws if contactIdFlow holds null or a non-Long value.
        collector.emitAll(
            model.contactRepository.getContactDetailsFromContactId(
                includeDeleted = true, contactIds = longArrayOf(model.contactIdFlow.value as Long)
            )
        )
    }
}
