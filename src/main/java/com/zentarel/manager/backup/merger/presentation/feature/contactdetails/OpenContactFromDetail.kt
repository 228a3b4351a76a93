/*
 * Opens the contact that a relation detail names. The first contact the view model finds under
 * that name opens in a new details screen, in the current primary colour or the default one. When
 * no contact is found, a picker that allows one contact is launched instead.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import androidx.core.content.ContextCompat
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity
import contacts.core.entities.ExistingDataEntity
import contacts.core.entities.Relation

internal suspend fun ContactDetailsActivity.openContactFromDetail(
    contactDetail: ExistingDataEntity
) {
    // The cast throws if the detail is any other type. A null name returns quietly and opens nothing.
    val name = (contactDetail as Relation).name ?: return

    // A null lookup, a null awaited result or an empty list each lead to the picker.
    val contact = viewModel.findContactFromName(name)?.await()?.firstOrNull()
    if (contact != null) {
        val color = viewModel.contactPrimaryColorFlow.value
            ?: ContextCompat.getColor(this, R.color.primary_color)
        ContactDetailsActivity.openContactDetails(this, contact.id, primaryColor = color)
    } else {
        PickContactActivity.pickContact(
            this,
            getString(R.string.contacts),
            "",
            false,
            1,
            launcher = contactPickLauncher
        )
    }

}
