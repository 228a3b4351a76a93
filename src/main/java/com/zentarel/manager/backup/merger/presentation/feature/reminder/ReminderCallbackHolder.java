/*
 * Wraps a ContactBackupCallback in a plain Function1 field, which the constructor sets once, so it
 * can be held and passed on.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupCallback;

import kotlin.jvm.functions.Function1;

public final class ReminderCallbackHolder {
    public final Function1 callback;

    public ReminderCallbackHolder(ContactBackupCallback callback) {
        this.callback = callback;
    }
}
