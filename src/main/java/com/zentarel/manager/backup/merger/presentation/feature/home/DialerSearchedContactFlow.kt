package com.zentarel.manager.backup.merger.presentation.feature.home

import com.zentarel.manager.backup.merger.domain.model.ContactItem
import contacts.core.entities.Contact

/**
 * Maps [contactsList] (dialer search result) to a [ContactItem.ContactData] list.
 */
internal fun toDialerContactDataList(contactsList: List<Contact>): List<ContactItem.ContactData> =
    contactsList.map { ContactItem.ContactData(it) }
