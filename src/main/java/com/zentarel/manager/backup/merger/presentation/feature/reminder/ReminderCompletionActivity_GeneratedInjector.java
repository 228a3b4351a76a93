/*
 * Entry point that Hilt_ReminderCompletionActivity casts its component to when injecting.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public interface ReminderCompletionActivity_GeneratedInjector {
  void injectReminderCompletionActivity(
      ReminderCompletionActivity reminderCompletionActivity);
}
