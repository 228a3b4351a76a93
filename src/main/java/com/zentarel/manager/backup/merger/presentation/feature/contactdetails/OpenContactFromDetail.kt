package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import androidx.core.content.ContextCompat
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity
import contacts.core.entities.n1
import contacts.core.entities.u

internal suspend fun ContactDetailsActivity.openContactFromDetail(
    contactDetail: u
) {
    // The cast throws if the detail is any other type. A null h returns quietly and opens nothing.
    val name = (contactDetail as n1).h ?: return

    // Only the first match is opened. A null lookup or an empty result falls through to the
    // picker.
    val contact = viewModel.findContactFromName(name)?.await()?.firstOrNull()
    if (contact != null) {
        val color = viewModel.contactPrimaryColorFlow.value
            ?: ContextCompat.getColor(this, R.color.primary_color)
        ContactDetailsActivity.openContactDetails(this, contact.a_4, primaryColorInt = color)
    } else {
        PickContactActivity.pickContact(
            this,
            getString(R.string.contacts),
            "",
            includePhoneNumber = false,
            1,
            getContactLauncher = contactPickLauncher
        )
    }

}
