/*
 * Shows a multi-choice dialog of contact groups. Confirming sends every ticked group to the view
 * model, the neutral button opens group creation instead, and cancel only closes the dialog.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import com.zentarel.manager.backup.merger.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import contacts.core.entities.Group

/**
 * The three arguments are parallel, so index i in the titles, the flags and the groups must all
 * refer to the same group. Ticks write straight into the flags array that the caller passed in.
 */
fun ContactDetailsActivity.editContactGroup(
    allGroupTitles: Array<String>,
    groupSelectionArray: BooleanArray,
    allGroups: List<Group>
) {
    MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogStyle)
        .setTitle(getString(R.string.groups))
        .setMultiChoiceItems(
            allGroupTitles,
            groupSelectionArray
        ) { _, which, isChecked ->
            groupSelectionArray[which] = isChecked
        }
        .setPositiveButton(
            getString(R.string.okay)
        ) { dialog, _ ->

            allGroups.filterIndexed { index, _ -> groupSelectionArray[index] }.let {
                viewModel.updateContactGroup(it)
            }
            dialog.dismiss()
        }
        .setNeutralButton(
            getString(R.string.create_group)
        ) { dialog, _ ->
            showCreateGroupDialog()
            dialog.dismiss()

        }.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, _ ->
            dialog.dismiss()
        }.show()
}
