/*
 * Sends a click to one of two static handlers on ReminderActivity. The handler is chosen by the
 * action code fixed at construction, so one listener class serves two buttons.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import android.view.View;

public final class ReminderClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ ReminderActivity activity;

    public /* synthetic */ ReminderClickListener(ReminderActivity reminderActivity, int i) {
        this.action = i;
        this.activity = reminderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only code 0 reaches the primary handler; every other value, such as 1 or -1, falls
        // through to the secondary one.
        switch (this.action) {
            case 0:
                ReminderActivity.onPrimaryClick(this.activity, v);
                return;
            default:
                ReminderActivity.onSecondaryClick(this.activity, v);
                return;
        }
    }
}
