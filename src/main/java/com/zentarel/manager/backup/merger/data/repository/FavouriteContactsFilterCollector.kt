/*
 * Gates a downstream collector on a permission check made for each value.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while the contacts permission is granted.
class FavouriteContactsFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val repository: ContactRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The check runs on every emit, so a revoke or grant applies from the next value on;
        // dropped values are never replayed.
        val hasContactPermission = repository.permissionManager.hasContactPermission()
        if (hasContactPermission) {
            collector.emit(value)
        }
    }
}
