package com.zentarel.manager.backup.merger.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Represents the type of option selection screen to be displayed
 * for a contact or group of contacts.
 */
public enum ContactOptionType {
    /**
     * The option selection screen should display options related to
     * selecting a ringtone for the contact(s).
     */
    RINGTONE,

    /**
     * The option selection screen should display options related to
     * selecting a group for the contact(s).
     */
    GROUP;

    /**
     * Holds both constants in declaration order, RINGTONE first and then GROUP. getEntries returns
     * this one instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
