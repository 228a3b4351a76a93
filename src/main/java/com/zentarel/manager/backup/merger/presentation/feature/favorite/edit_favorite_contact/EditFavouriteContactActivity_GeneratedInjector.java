/*
 * Declares the single method a component implements to fill the edit-favourite-contact activity's
 * fields.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact;

public interface EditFavouriteContactActivity_GeneratedInjector {
  void injectEditFavouriteContactActivity(EditFavouriteContactActivity editFavouriteContactActivity);
}
