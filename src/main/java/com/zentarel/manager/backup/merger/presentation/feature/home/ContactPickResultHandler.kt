/*
 * Turns the picker's result, a name plus picked raw contact entries, into a quick-dial entry. No
 * entries shows a no-number toast, one entry is added from its phone data, and several open a
 * fragment where the user picks one number to add.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.RawContactPickerFragment
import contacts.core.entities.Phone

/**
 * Handle result from contact pick result
 */
fun HomeActivity.onContactsPicked(p: Pair<String?, List<ContactDetailItem.ContactDetail>>) {
    val (name, selectedRawContacts) = p
    when {
        selectedRawContacts.isEmpty() -> {
            toast(getString(R.string.the_selected_contact_does_not_have_a_phone_number))
        }
        selectedRawContacts.size == 1 -> {
            val selectedContact = selectedRawContacts.firstOrNull() as ContactDetailItem.ContactDetail?
            val existingDataEntity = selectedContact?.existingDataEntity
            val existingPhoneDataEntity = existingDataEntity as? Phone
            // A non-Phone entity leaves number null, which shows the no-number toast.
            val number =
                existingPhoneDataEntity?.run {
                    // The normalized number is used only when the stored number is null; an empty
                    // stored number is kept and then rejected by the blank check below.
                    number ?: normalizedNumber
                }
            if (number.isNullOrBlank()) {
                toast(getString(R.string.the_selected_contact_does_not_have_a_phone_number)
                )
            } else {
                // A null or blank picked name is stored as "Unknown".
                addQuickDial(
                    name = name.takeUnless { it.isNullOrBlank() } ?: "Unknown",
                    number = number
                )
            }
        }
        else -> {
            // The callback passes the name as given, without the "Unknown" fallback used for a
            // single entry.
            RawContactPickerFragment.newInstance(
                contactName = name,
                rawContactList = selectedRawContacts,
                nameNumberPickCallback = { number ->
                    addQuickDial(name = name, number = number)
                }
            ).let { supportFragmentManager.beginTransaction().add(it, null).commitAllowingStateLoss() }
        }
    }
}
