package com.zentarel.manager.backup.merger.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Represents the possible states of missing data for a contact.
 * This can indicate whether a contact is missing specific information or a combination of information.
 */
public enum ContactMissingDataType {
    /** The contact is missing a name. */
    NO_NAME,

    /** The contact is missing a phone number. */
    NO_PHONE,

    /** The contact is missing an email address. */
    NO_EMAIL,

    /** The contact is missing an address. */
    NO_ADDRESS,

    /** The contact is missing both a name and a phone number. */
    NO_NAME_NO_PHONE,

    /** The contact is missing both a name and an email address. */
    NO_NAME_NO_EMAIL,

    /** The contact is missing both a name and an address. */
    NO_NAME_NO_ADDRESS,
    
    /**
     * This is the only constant that does not name a fixed field or a fixed pair of fields.
     */
    CUSTOM_MISSING_FIELD;

    /**
     * Built once from values() at class load, so it lists the constants in declaration order and
     * ends with CUSTOM_MISSING_FIELD.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
