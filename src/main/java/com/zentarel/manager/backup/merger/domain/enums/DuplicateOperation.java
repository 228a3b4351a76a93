/*
 * Names six categories of duplicate or missing-field contacts; getEntries returns one EnumEntries
 * list built once from values() when the class loads.
 */
package com.zentarel.manager.backup.merger.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DuplicateOperation {
    EXACT_DUPLICATE,
    WITHOUT_NAME,
    WITHOUT_NUMBER,
    WITHOUT_EMAIL,
    WITHOUT_EMAIL_PHONE,
    WITHOUT_NAME_EMAIL_PHONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
