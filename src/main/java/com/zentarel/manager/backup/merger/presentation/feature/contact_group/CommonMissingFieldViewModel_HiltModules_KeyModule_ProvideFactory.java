/*
 * Supplies the boolean from CommonMissingFieldViewModel_HiltModules.KeyModule.provide(), which is
 * always true, through Dagger's Factory interface. create() returns one shared instance kept in
 * InstanceHolder, which is built when that holder class is first loaded. get() boxes the same
 * value on every call.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import dagger.internal.Factory;

public final class CommonMissingFieldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommonMissingFieldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommonMissingFieldViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CommonMissingFieldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonMissingFieldViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
