/*
 * Maps each of the three dispatcher annotations to a kotlinx.coroutines dispatcher:
 * DefaultDispatcher to Dispatchers.Default, IoDispatcher to Dispatchers.IO and MainDispatcher to
 * Dispatchers.Main. The matching factories call these methods and reject a null result.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherModule {

    @DefaultDispatcher
    public final CoroutineDispatcher providesDefaultDispatcher() {
        return Dispatchers.getDefault();
    }


    @IoDispatcher
    public final CoroutineDispatcher providesIoDispatcher() {
        return Dispatchers.getIO();
    }

    @MainDispatcher
    public final CoroutineDispatcher providesMainDispatcher() {
        return Dispatchers.getMain();
    }


}
