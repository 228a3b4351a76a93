package com.zentarel.manager.backup.merger.domain.enums;

import kotlin.enums.EnumEntries;

import org.chromium.support_lib_boundary.util.b;

/**
 * Ways to share a contact. Ordinals follow the declaration order below.
 */
public enum ContactShareType {
    SHARE_AS_TEXT,
    SHARE_AS_VCARD,
    SHARE_VIA_SMS,
    COPY_TO_CLIPBOARD;

    private static final EnumEntries $ENTRIES = b.n(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
