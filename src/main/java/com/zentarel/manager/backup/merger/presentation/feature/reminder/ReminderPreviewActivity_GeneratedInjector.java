/*
 * Entry point that Hilt_ReminderPreviewActivity casts its component to when injecting.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public interface ReminderPreviewActivity_GeneratedInjector {
  void injectReminderPreviewActivity(ReminderPreviewActivity reminderPreviewActivity);
}
