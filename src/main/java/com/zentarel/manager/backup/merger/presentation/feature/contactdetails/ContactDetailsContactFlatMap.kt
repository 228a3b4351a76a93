package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import com.google.android.gms.internal.location.V
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ContactDetailsContactFlatMap(val model: ContactDetailsViewModel) {
    /**
     * Ignores the incoming value and always loads the current contactIdFlow id, deleted contacts
     * included.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        V.f(arrayOf<Any>())
        // contactIdFlow must hold a Long, or the cast throws.
        collector.emitAll(
            model.contactRepository.getContactDetailsFromContactId(
                includeDeleted = true, contactIds = longArrayOf(model.contactIdFlow.value as Long)
            )
        )
    }
}
