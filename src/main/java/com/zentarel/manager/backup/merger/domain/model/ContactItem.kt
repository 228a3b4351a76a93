package com.zentarel.manager.backup.merger.domain.model

import contacts.core.entities.Contact

/**
 * A row of a contact list: a contact, or the letter header above the contacts that start with it.
 */
sealed class ContactItem {
    data class ContactHeader(val title: String) : ContactItem()
    data class ContactData(val contact: Contact) : ContactItem()
}
