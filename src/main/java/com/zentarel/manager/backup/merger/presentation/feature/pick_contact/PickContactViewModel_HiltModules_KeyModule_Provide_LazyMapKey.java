/*
 * Same key string as the BindsModule counterpart, naming PickContactViewModel; keepFieldType holds
 * a reference to its type.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact;

public final class PickContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactViewModel";

  static PickContactViewModel keepFieldType;
}
