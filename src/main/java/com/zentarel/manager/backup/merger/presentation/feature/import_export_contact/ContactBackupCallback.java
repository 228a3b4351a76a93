/*
 * Packs two captured objects into a one-argument Kotlin callback, and type picks the action: 0
 * forwards a rename string, 1 forwards a Long for a date selection, and 2 or any other value call
 * into item using extra and return Unit.INSTANCE. Because item and extra mean different things for
 * each type, the constructor's argument order must match the case that will run.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import com.zentarel.manager.backup.merger.domain.model.BackUp;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewActivity;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.c;

public final class ContactBackupCallback implements Function1 {
    // Selects which callback this instance forwards to.
    public final int type;
    public final Object item;
    public final Object extra;

    public ContactBackupCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.item = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Here item must be the BackUp and extra the activity; a wrong pairing throws
                // ClassCastException when the callback is invoked.
                return ContactBackupActivity.onRenameConfirmed((BackUp) this.item, (ContactBackupActivity) this.extra, (String) obj);
            case 1:
                return ReminderPreviewActivity.onDateSelected((Calendar) this.item, (ReminderPreviewActivity) this.extra, (Long) obj);
            case 2:
                ((kotlinx.coroutines.android.b) this.item).c.removeCallbacks((Runnable) this.extra);
                return Unit.INSTANCE;
            default:
                Object owner = ((kotlinx.coroutines.sync.b) this.extra).b;
                ((c) this.item).e(owner);
                return Unit.INSTANCE;
        }
    }
}
