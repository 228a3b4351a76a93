/*
 * Packs a case number and an argument into a function whose invoke runs the call picked by that
 * number, any number other than 0 or 1 selecting the third.
 */
package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.u0
import kotlin.jvm.internal.x

class ContactLambdaDispatcher(val caseIndex: Int, val argument: Any) : () -> Any {
    override fun invoke(): Any =
        when (caseIndex) {
            0 -> getAllContactsBasedOnConditions(this.argument as u0)
            1 -> getFavouriteContacts(this.argument as u0)
            else -> getContactDetailsFromContactId(this.argument as x)
        }
}
