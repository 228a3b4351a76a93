/*
 * Sends clicks on the reminder preview screen to one of five static handlers on
 * ReminderPreviewActivity. The action code stored at construction picks the handler, so a single
 * listener class covers navigation, save and the contact, date and time pickers.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import android.view.View;

public final class ReminderPreviewClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ ReminderPreviewActivity activity;

    public /* synthetic */ ReminderPreviewClickListener(ReminderPreviewActivity reminderPreviewActivity, int i) {
        this.action = i;
        this.activity = reminderPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Codes 0 to 3 map to navigation, save, contact and date in that order; any other value,
        // for example 4 or 7, goes to the time picker.
        switch (this.action) {
            case 0:
                ReminderPreviewActivity.onNavigationClick(this.activity, v);
                return;
            case 1:
                ReminderPreviewActivity.onSaveClick(this.activity, v);
                return;
            case 2:
                ReminderPreviewActivity.onPickContactClick(this.activity, v);
                return;
            case 3:
                ReminderPreviewActivity.onPickDateClick(this.activity, v);
                return;
            default:
                ReminderPreviewActivity.onPickTimeClick(this.activity, v);
                return;
        }
    }
}
