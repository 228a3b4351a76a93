/*
 * Holds HomeViewModel's fully qualified class name in a mutable public static string, beside a
 * static HomeViewModel field.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel";
}
