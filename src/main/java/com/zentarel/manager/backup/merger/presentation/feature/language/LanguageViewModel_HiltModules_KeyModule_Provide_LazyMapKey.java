/*
 * Records LanguageViewModel's fully qualified class name as a string key for the KeyModule provide
 * method.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language;

public final class LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.language.LanguageViewModel";

  static LanguageViewModel keepFieldType;
}
