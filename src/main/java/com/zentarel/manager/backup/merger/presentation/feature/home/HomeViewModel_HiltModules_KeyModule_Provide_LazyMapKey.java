/*
 * Same shape as the binds key: HomeViewModel's qualified name kept in a non-final public static
 * string.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel";
}
