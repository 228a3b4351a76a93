/*
 * Replaces each upstream Unit trigger with every emission of the repository's contact-filter
 * contacts flow, forwarding them all downstream.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class HomeViewModelAllContactsFlow(private val viewModel: HomeViewModel) {
    suspend fun transform(collector: FlowCollector<Any>, it: Unit) = collector.emitAll(
        viewModel.contactRepository.getContactsFromContactFilter()
    )
}
