package com.zentarel.manager.backup.merger.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Enum representing different common fields that can be used for grouping or identifying
 * contacts that share a common attribute.
 * <p>
 * Each constant in this enum corresponds to a specific field that may be found
 * across multiple contacts.
 *
 * @property COMPANY Represents contacts that are associated with the same company.
 * @property JOB_TITLE Represents contacts that have the same job title.
 * @property EMAIL_DOMAIN Represents contacts that share the same email domain
 * (e.g., all contacts with "example.com" in their email address).
 * @property PHONE Represents contacts that have the same phone number.
 * @property SAME_NAME Represents contacts that share the same name.
 * @property EXACT_DUPLICATE Represents contacts that are considered exact duplicates.
 */
public enum CommonField {
    /**
     * Declaration order fixes each constant's ordinal and the order of values() and getEntries(),
     * so reordering changes any code that iterates these fields or stores ordinals.
     */
    COMPANY,
    JOB_TITLE,
    EMAIL_DOMAIN,
    PHONE,
    SAME_NAME,
    EXACT_DUPLICATE;

    /**
     * Built once from values() when the enum loads; getEntries returns this same instance on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
