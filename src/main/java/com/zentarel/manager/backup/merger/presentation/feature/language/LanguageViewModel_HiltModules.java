/*
 * Holds two nested holders for LanguageViewModel: BindsModule exposes it as a ViewModel and
 * KeyModule provides a true flag for it.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language;

import androidx.lifecycle.ViewModel;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that a LanguageViewModel is supplied where a ViewModel is
     * required.
     */
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
