package com.zentarel.manager.backup.merger.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * The constant names differ in casing, so any lookup by name must match LOADING and Completed
 * exactly.
 */
public enum OperationStatus {
    LOADING,       // When an async operation is in progress
    Completed;     // When an async operation succeeds

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
