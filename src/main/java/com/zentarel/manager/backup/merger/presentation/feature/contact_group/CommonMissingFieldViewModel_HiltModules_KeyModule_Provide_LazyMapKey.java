/*
 * Holds CommonMissingFieldViewModel's fully qualified class name as a string, next to a static
 * field typed as that class.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

public final class CommonMissingFieldViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommonMissingFieldViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonMissingFieldViewModel";
}
