/*
 * Groups QuickDialViewModel's Hilt modules: BindsModule maps it to ViewModel, KeyModule.provide
 * returns a constant true, and private constructors block instantiation.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import androidx.lifecycle.ViewModel;

public final class QuickDialViewModel_HiltModules {
  private QuickDialViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuickDialViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
