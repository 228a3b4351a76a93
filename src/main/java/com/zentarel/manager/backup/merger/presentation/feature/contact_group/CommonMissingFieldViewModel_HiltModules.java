/*
 * Groups two nested holders for CommonMissingFieldViewModel: BindsModule declares the abstract
 * binding method, and KeyModule.provide always returns true.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import androidx.lifecycle.ViewModel;

public final class CommonMissingFieldViewModel_HiltModules {
  /**
   * The constructor is private, so the outer class cannot be instantiated from outside.
   */
  private CommonMissingFieldViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets the view model be looked up under the ViewModel type.
     */
    public abstract ViewModel binds(CommonMissingFieldViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
