/*
 * Choices for picking an image, from the gallery or camera, or removing the current one;
 * getEntries returns a shared EnumEntries list built from values().
 */
package com.zentarel.manager.backup.merger.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ImagePickOption {
    GALLERY,
    CAMERA,
    REMOVE_CURRENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
