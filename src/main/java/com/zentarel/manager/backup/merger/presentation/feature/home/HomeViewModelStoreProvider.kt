/*
 * Returns the activity's own view-model store when invoked, so view models created through it are
 * scoped to that activity.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provide view model store
 */
class HomeViewModelStoreProvider(
    private val activity: ComponentActivity
)  : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
