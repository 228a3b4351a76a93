/*
 * Dialog button listener that forwards the dialog and the pressed button unchanged to a handler
 * picked by index, with the stored target cast to match.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import android.content.DialogInterface;

import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity;

public final class HomeDialogHandler implements DialogInterface.OnClickListener {
    public final int index;
    public final Object target;

    public HomeDialogHandler(int index, Object target) { this.index = index; this.target = target; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 needs a HomeActivity target and index 1 a ReminderActivity target. Any other
        // index needs a c target, or the cast throws ClassCastException when the button is
        // clicked.
        switch (index) {
            case 0: HomeActivity.deleteVisibleContactsOnClick((HomeActivity) target, dialog, which); break;
            case 1: ReminderActivity.onDialogButtonClick((ReminderActivity) target, dialog, which); break;
            default: com.onesignal.notifications.internal.registration.impl.b.a((com.onesignal.notifications.internal.registration.impl.c) target, dialog, which); break;
        }
    }
}
