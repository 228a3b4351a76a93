/*
 * Sealed list row type: either a header carrying a title and duplicate count, or one wrapped
 * RawContact.
 */
package com.zentarel.manager.backup.merger.domain.model

sealed class RawContactItem {
    data class Header(val title: String, val duplicateCount: Int) : RawContactItem()
    data class RawContact(val rawContact: contacts.core.entities.RawContact) : RawContactItem()
}
