package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import contacts.core.entities.Group

// Maps a group to the text shown for it in the contact details
internal object ContactDetailsGroupName : Function1<Group, CharSequence> {
    /**
     * Used as a plain function value, so callers pass this object directly.
     */
    override fun invoke(group: Group): CharSequence {
        return group.title
    }
}
