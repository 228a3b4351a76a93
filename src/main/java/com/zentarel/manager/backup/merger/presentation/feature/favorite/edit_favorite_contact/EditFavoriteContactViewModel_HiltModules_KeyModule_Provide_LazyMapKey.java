/*
 * Stores the view model's fully qualified class name as a string key for the KeyModule binding,
 * with a typed field that references the class.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact;

public final class EditFavoriteContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditFavoriteContactViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavoriteContactViewModel";
}
