/*
 * Holds CommonFieldViewModel's fully qualified class name as a string, next to a static field
 * typed as that class.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

public final class CommonFieldViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommonFieldViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldViewModel";
}
