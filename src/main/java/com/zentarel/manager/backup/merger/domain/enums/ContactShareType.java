/*
 * Lists the ways a contact can be shared or copied; getEntries returns one EnumEntries list built
 * from values() when the class loads.
 */
package com.zentarel.manager.backup.merger.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ContactShareType {
    SHARE_AS_TEXT,
    SHARE_AS_VCARD,
    SHARE_VIA_SMS,
    COPY_TO_CLIPBOARD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
