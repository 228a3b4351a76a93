/*
 * A zero-argument function object that returns the activity's default ViewModelProvider.Factory on
 * each call, for use as the factory source of a view model lookup.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ContactDetailsActivityViewModelFactoryProducer(
    private val thisViewModels: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
