/*
 * Same key string as the BindsModule counterpart, naming QuickDialViewModel; keepFieldType
 * references its type.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

public final class QuickDialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialViewModel";

  static QuickDialViewModel keepFieldType;
}
