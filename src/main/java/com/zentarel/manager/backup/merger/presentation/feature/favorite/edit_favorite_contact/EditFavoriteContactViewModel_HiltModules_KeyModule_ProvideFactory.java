/*
 * Supplies the KeyModule boolean as a Factory. get boxes the result of the static provide, which
 * delegates to KeyModule.provide and so yields true. create returns one shared instance kept in
 * InstanceHolder, and the JVM builds that instance when InstanceHolder is first accessed.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact;

import dagger.internal.Factory;

public final class EditFavoriteContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditFavoriteContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditFavoriteContactViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditFavoriteContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditFavoriteContactViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
