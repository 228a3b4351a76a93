/*
 * Wraps an upstream flow so each collection goes through HomeViewModelFilterCollector, discarding
 * values that arrive while the operation status is LOADING.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelFilterFlow<T>(private val upstream: Flow<T>, private val viewModel: HomeViewModel) :
    Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            HomeViewModelFilterCollector(
                downstream = collector, viewModel = viewModel
            )
        )
    }
}
