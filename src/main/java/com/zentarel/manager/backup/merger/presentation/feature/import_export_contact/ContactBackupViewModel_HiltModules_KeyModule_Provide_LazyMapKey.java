/*
 * Stores ContactBackupViewModel's fully qualified name as a lazy key string, alongside a static
 * field of that type.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

public final class ContactBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ContactBackupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupViewModel";
}
