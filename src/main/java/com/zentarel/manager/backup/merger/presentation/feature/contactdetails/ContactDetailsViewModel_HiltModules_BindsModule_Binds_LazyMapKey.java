package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/** Keeps the mapped ViewModel type referenced together with its lookup key. */
public final class ContactDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContactDetailsViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of ContactDetailsViewModel. Moving or renaming the class
   * requires updating it.
   */
  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsViewModel";
}
