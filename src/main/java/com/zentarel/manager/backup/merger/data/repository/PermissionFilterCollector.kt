/*
 * Passes each value downstream only if contact permission is granted at emit time, and other
 * values are dropped without an error.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class PermissionFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val impl: ContactRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (impl.permissionManager.hasContactPermission()) downstream.emit(value)
    }
}
