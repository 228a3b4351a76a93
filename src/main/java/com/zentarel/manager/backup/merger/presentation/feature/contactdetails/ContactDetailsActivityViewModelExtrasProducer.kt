/*
 * Supplies the CreationExtras used when the contact-details view model is looked up, in the form
 * of a zero-argument function object.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ContactDetailsActivityViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisViewModels: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or a producer that returns null, falls back to the activity's default
        // creation extras.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
