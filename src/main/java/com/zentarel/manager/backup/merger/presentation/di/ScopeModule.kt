/*
 * Supplies CoroutineScopes bound to the IO, main and default dispatchers, each marked with its own
 * qualifier so a consumer picks one by annotation.
 */
package com.zentarel.manager.backup.merger.presentation.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class ScopeModule {

    /**
     * Unscoped, so every injection builds a new scope. CoroutineScope() adds its own Job, so
     * cancelling one consumer's scope leaves the others running.
     */
    @IoScope
    @Provides
    fun provideIoScope(
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): CoroutineScope {
        return CoroutineScope(ioDispatcher)
    }

    @MainScope
    @Provides
    fun provideMainScope(
        @MainDispatcher mainDispatcher: CoroutineDispatcher
    ): CoroutineScope {
        return CoroutineScope(mainDispatcher)
    }
    @DefaultScope
    @Provides
    fun provideDefaultScope(
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope {
        return CoroutineScope(defaultDispatcher)
    }
}
