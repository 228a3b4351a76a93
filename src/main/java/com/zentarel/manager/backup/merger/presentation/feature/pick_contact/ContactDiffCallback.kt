/*
 * Tells the adapter's AsyncListDiffer which old and new list items are the same entry and whether
 * that entry changed. Contacts match by lookupKey and headers by title. Items of different kinds
 * never match.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact

import androidx.recyclerview.widget.DiffUtil
import com.zentarel.manager.backup.merger.domain.model.ContactItem

class ContactDiffCallback : DiffUtil.ItemCallback<ContactItem>() {

    override fun areItemsTheSame(oldItem: ContactItem, newItem: ContactItem): Boolean {
        return when {
            oldItem is ContactItem.ContactData && newItem is ContactItem.ContactData -> {
                // A contact with the same lookupKey is treated as moved or updated, not removed
                // and reinserted.
                oldItem.contact.lookupKey == newItem.contact.lookupKey
            }

            oldItem is ContactItem.ContactHeader && newItem is ContactItem.ContactHeader -> {
                oldItem.title == newItem.title
            }

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: ContactItem, newItem: ContactItem): Boolean {
        return when {
            oldItem is ContactItem.ContactData && newItem is ContactItem.ContactData -> {
                // Relies on ContactData's own equals; when it returns false, the row is rebound.
                oldItem.equals(newItem)
            }

            oldItem is ContactItem.ContactHeader && newItem is ContactItem.ContactHeader -> {
                oldItem.title == newItem.title
            }

            else -> false
        }
    }
}
