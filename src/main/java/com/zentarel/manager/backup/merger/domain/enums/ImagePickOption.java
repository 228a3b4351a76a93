package com.zentarel.manager.backup.merger.domain.enums;

import kotlin.enums.EnumEntries;

import org.chromium.support_lib_boundary.util.b;

/**
 * Choices for a contact photo, including removing the current one.
 */
public enum ImagePickOption {
    GALLERY,
    CAMERA,
    REMOVE_CURRENT;

    private static final EnumEntries $ENTRIES = b.n(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
