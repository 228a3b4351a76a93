package com.zentarel.manager.backup.merger.presentation.feature.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single [Unit] into the collector of commonFieldCountFlow.
 */
internal suspend fun FlowCollector<Unit>.emitCommonFieldCount() {
    // The value carries no data; collectors react only to the emission itself.
    emit(Unit)
}
