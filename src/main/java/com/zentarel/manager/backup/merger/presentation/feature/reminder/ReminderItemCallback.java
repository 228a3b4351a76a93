/*
 * Adapts two ReminderActivity handlers to Function1, choosing one by the action code given at
 * construction, and returns whatever that handler returns.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import androidx.activity.w;

import com.zentarel.manager.backup.merger.domain.model.ReminderItem;

import kotlin.jvm.functions.Function1;

public final class ReminderItemCallback implements Function1 {
    public final /* synthetic */ int action;
    public final /* synthetic */ ReminderActivity activity;

    public /* synthetic */ ReminderItemCallback(ReminderActivity reminderActivity, int i) {
        this.action = i;
        this.activity = reminderActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Code 0 casts the argument to ReminderItem.Reminder and any other code casts it to w, so
        // an argument of the wrong type for the chosen code throws ClassCastException.
        switch (this.action) {
            case 0:
                return ReminderActivity.onReminderClick(this.activity, (ReminderItem.Reminder) obj);
            default:
                return ReminderActivity.handleBackPressed(this.activity, (w) obj);
        }
    }
}
