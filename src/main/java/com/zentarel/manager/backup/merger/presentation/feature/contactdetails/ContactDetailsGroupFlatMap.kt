/*
 * Forwards contact details for each incoming list of contact ids, excluding deleted contacts, into
 * a collector.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ContactDetailsGroupFlatMap(val model: ContactDetailsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: List<Long>) {
        // The list is spread into the vararg, so an empty list passes no ids.
        collector.emitAll(model.contactRepository.getContactDetailsFromContactId(false, *it.toLongArray()))
    }
}
