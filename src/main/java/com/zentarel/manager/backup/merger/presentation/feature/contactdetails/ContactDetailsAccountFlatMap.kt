/*
 * Forwards every value of the view model's contact-account flow into a collector, ignoring its
 * Unit argument.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ContactDetailsAccountFlatMap(val model: ContactDetailsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Unit) {
        collector.emitAll(model.accountRepository.getContactAccounts(true))
    }
}
