/*
 * A zero-argument function object that returns the activity's ViewModelStore on each call, so view
 * models resolved through it are held in that activity's store.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ContactDetailsActivityViewModelStoreProducer(
    private val thisViewModels: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
