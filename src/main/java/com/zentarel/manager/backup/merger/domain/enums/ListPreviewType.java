/*
 * Two preview modes, each holding a fixed int that callers read through getValue; getEntries
 * returns one EnumEntries list built once from values() when the class loads.
 */
package com.zentarel.manager.backup.merger.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ListPreviewType {
    Grid(4),
    List(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ListPreviewType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
