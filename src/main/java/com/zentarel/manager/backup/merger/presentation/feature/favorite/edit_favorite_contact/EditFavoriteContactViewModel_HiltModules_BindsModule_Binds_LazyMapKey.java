/*
 * Holds the view model's fully qualified class name as a string key. A typed static field keeps a
 * reference to the class itself.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact;

public final class EditFavoriteContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditFavoriteContactViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavoriteContactViewModel";
}
