package com.zentarel.manager.backup.merger.presentation.feature.home

import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * perform quick dial for given index if number of the dial is set
 * else ask user whether to set number for quick dial
 *
 * @param quickDialId Index of contact.
 */
suspend fun HomeActivity.checkAndPerformQuickDial(quickDialId: Int){
    // A null lookup does nothing: no dial and no dialog.
    val quickDial = viewModel.getQuickDialFromId(quickDialId)
    quickDial?.apply {
        // An unset slot asks first; "No" only dismisses, and "Yes" opens the contact picker for
        // one contact that has a phone number.
        if (isQuickDialSet()){
            dialNumber(number)
        } else {
            MaterialAlertDialogBuilder(this@checkAndPerformQuickDial, R.style.MaterialAlertDialogStyle)
                .setTitle(getString(R.string.quick_dial))
                .setMessage(getString(R.string.set_quick_dial_number_message, quickDialId))
                .setNegativeButton(getString(R.string.no)) { di, _ -> di.dismiss()}
                .setPositiveButton(getString(R.string.yes)) { di, _ ->
                    viewModel.lastSelectedQuickDialIndex = id
                    // The slot id is stored on the view model before picking, because the picked
                    // contact comes back later through contactPickLauncher.
                    PickContactActivity.pickContact(this@checkAndPerformQuickDial,
                        dialogTitle = getString(R.string.pick_contact),
                        dialogDescription = getString(R.string.for_set_quick_dial),
                        isPickForFavoriteContact = false,
                        pickContactSizeLimit = 1,
                        onlyContactWithPhoneNumber = true,
                        launcher = contactPickLauncher
                    )
                    di.dismiss()
                }
                .show()
        }
    }
}
