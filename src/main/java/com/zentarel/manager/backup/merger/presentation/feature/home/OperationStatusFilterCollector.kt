package com.zentarel.manager.backup.merger.presentation.feature.home

import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper that only forwards to [downstream] when operation status is not LOADING.
 * Used by [OperationStatusFilterFlow].
 */
internal class OperationStatusFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val model: HomeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Status is read on every emission, so values arriving while LOADING are dropped, not
        // delayed.
        if (model._operationStatusFlow.value.first() != OperationStatus.LOADING) {
            downstream.emit(value)
        }
    }
}
