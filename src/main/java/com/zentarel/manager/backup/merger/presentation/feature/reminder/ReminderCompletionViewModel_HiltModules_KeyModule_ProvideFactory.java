/*
 * Supplies the Boolean from ReminderCompletionViewModel_HiltModules.KeyModule.provide, which is
 * always true. create returns the single shared instance held in InstanceHolder, which is built
 * when InstanceHolder is first loaded.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import dagger.internal.Provider;

public final class ReminderCompletionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderCompletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderCompletionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReminderCompletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderCompletionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
