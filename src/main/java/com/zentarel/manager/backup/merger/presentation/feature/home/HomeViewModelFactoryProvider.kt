/*
 * Returns the activity's default view-model factory each time it is invoked, reading it from the
 * activity rather than holding a copy.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provide view model factory
 */
class HomeViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
