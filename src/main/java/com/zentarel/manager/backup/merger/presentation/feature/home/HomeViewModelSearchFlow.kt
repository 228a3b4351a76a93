/*
 * Maps a search query to the repository's number search, or to a single empty list when the query
 * is null, empty or whitespace.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class HomeViewModelSearchFlow(private val viewModel: HomeViewModel) {
    suspend fun transform(collector: FlowCollector<Any>, it: String?) = collector.emitAll(
        if (!it.isNullOrBlank()) {
            viewModel.contactRepository.searchContactFromNumber(it)
        } else flowOf(emptyList())
    )
}
