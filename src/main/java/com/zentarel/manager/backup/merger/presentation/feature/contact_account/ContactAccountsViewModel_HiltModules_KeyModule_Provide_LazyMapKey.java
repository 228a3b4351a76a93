/*
 * Same pairing as the BindsModule key class: the view model's qualified name as a string and a
 * typed reference field, here for KeyModule.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

public final class ContactAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsViewModel";

  static ContactAccountsViewModel keepFieldType;
}
