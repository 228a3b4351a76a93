/*
 * Declares the single call that injects dependencies into a ContactBackupActivity.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

public interface ContactBackupActivity_GeneratedInjector {
  void injectContactBackupActivity(ContactBackupActivity contactBackupActivity);
}
