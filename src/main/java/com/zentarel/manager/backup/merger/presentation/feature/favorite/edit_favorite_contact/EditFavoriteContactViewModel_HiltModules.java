/*
 * Holds two modules for the view model: BindsModule declares an abstract binding from
 * EditFavoriteContactViewModel to ViewModel, and KeyModule.provide always returns true. Private
 * constructors stop all three classes from being instantiated.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact;

import androidx.lifecycle.ViewModel;

public final class EditFavoriteContactViewModel_HiltModules {
  private EditFavoriteContactViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditFavoriteContactViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
