package com.zentarel.manager.backup.merger.domain.model

import contacts.core.entities.l1

/**
 * Sealed, so a when over Header and RawContact needs no else branch.
 */
sealed class RawContactItem {
    data class Header(val title: String, val duplicateCount: Int) : RawContactItem()
    data class RawContact(val rawContact: l1) : RawContactItem()
}
