/*
 * Holds ContactBackupViewModel's fully qualified class name as a string key, next to a static
 * field of that type.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

public final class ContactBackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContactBackupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupViewModel";
}
