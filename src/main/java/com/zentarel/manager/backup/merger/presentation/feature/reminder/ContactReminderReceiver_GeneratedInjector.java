/*
 * Declares the entry point through which a component injects a ContactReminderReceiver.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

public interface ContactReminderReceiver_GeneratedInjector {
  void injectContactReminderReceiver(ContactReminderReceiver contactReminderReceiver);
}
