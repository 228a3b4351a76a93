/*
 * A flow wrapper that collects upstream through PermissionFilterCollector, so collectors see only
 * values emitted while contact permission is held.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionFilterFlow(
    private val upstream: Flow<Any?>,
    private val impl: ContactRepositoryImpl
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PermissionFilterCollector(collector, impl))
    }
}
