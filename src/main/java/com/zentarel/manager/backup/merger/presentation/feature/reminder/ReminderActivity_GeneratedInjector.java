/*
 * Entry point that Hilt_ReminderActivity casts its component to for injection.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public interface ReminderActivity_GeneratedInjector {
  void injectReminderActivity(ReminderActivity reminderActivity);
}
