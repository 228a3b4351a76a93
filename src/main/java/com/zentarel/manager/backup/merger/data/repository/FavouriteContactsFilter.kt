/*
 * Wraps an upstream flow so that each collection passes its values through
 * FavouriteContactsFilterCollector, which drops values while contacts permission is missing.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavouriteContactsFilter<T>(
    private val upstream: Flow<T>,
    private val repository: ContactRepositoryImpl
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FavouriteContactsFilterCollector(collector, repository))
    }
}
