package com.example.onboardingsdk.activities

import com.example.onboardingsdk.locationSDK.sdkInitialization.Monedata
import com.example.onboardingsdk.locationSDK.sdkInitialization.Teragence
import contacts.core.entities.ExistingDataEntity
import kotlin.jvm.functions.Function1

/**
 * Single function object that runs one of several small callbacks, chosen by [kind].
 */
class SwitchFunction(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts the argument to the type its kind expects, so an argument of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            OnboardingActivity.permissionsChecked = it as Boolean
            // An assignment is not an expression, so this branch returns Unit explicitly.
            Unit
        }
        1 -> {
            Monedata.onInitialized(it as Boolean)
        }
        2 -> {
            Teragence.onSuccess(it as String)
        }
        3 -> {
            Teragence.onError(it as Exception)
        }
        6 -> {
            it as ExistingDataEntity; it.id
        }
        else -> {
            // The other kinds of the merged original reached into contacts-library internals;
            // only the onboarding callbacks and the data-id mapper are kept.
            throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
