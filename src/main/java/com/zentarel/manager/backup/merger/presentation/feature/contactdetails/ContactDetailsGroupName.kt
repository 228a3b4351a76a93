package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import contacts.core.entities.y

// Maps a group to the text shown for it in the contact details
internal object ContactDetailsGroupName : Function1<y, CharSequence> {
    /**
     * Used as a plain function value, so callers pass this object directly.
     */
    override fun invoke(group: y): CharSequence {
        return group.c
    }
}
