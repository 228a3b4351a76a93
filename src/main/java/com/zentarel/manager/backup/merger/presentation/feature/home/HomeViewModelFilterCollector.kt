/*
 * Wraps a downstream collector and drops every value emitted while the view model's last replayed
 * operation status is LOADING.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelFilterCollector<T>(
    private val downstream: FlowCollector<T>, private val viewModel: HomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An empty replay cache gives null, which lets values through.
        val currentStatus = viewModel._operationStatusFlow.replayCache.lastOrNull()
        if (currentStatus == OperationStatus.LOADING) {
            // Skip this emission
            return
        }
        downstream.emit(value)
    }
}
