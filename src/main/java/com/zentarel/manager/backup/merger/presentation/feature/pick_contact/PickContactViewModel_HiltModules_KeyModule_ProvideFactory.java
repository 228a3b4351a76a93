/*
 * Exposes KeyModule.provide as a Factory<Boolean>: create returns one shared instance held in
 * InstanceHolder, built when that holder class is first used, and get boxes the constant true on
 * every call.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact;

public final class PickContactViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickContactViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PickContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickContactViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
