/*
 * Groups PickContactViewModel's Hilt modules: BindsModule maps it to ViewModel, KeyModule.provide
 * returns a constant true, and private constructors block instantiation.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact;

import androidx.lifecycle.ViewModel;

public final class PickContactViewModel_HiltModules {
  private PickContactViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PickContactViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
