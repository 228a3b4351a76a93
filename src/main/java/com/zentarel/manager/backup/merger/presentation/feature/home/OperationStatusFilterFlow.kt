package com.zentarel.manager.backup.merger.presentation.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only when the operation status is not LOADING; while loading, the emission is skipped.
 *
 * @param source Flow that emits [Unit].
 */
internal class OperationStatusFilterFlow<T>(
    private val source: Flow<T>,
    private val model: HomeViewModel,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call wraps its own collector and collects the source anew.
        source.collect(OperationStatusFilterCollector(collector, model))
    }
}
