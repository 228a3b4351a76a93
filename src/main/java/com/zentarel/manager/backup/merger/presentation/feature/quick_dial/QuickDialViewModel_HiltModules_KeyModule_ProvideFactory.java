/*
 * Wraps KeyModule.provide as a Factory<Boolean>: create hands out the single InstanceHolder
 * instance, created when the holder class is first used, and get returns the constant true, boxed,
 * on each call.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import dagger.internal.Factory;

public final class QuickDialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuickDialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuickDialViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final QuickDialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickDialViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
