package com.zentarel.manager.backup.merger.presentation.feature.home;

import androidx.lifecycle.g0;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body. Through this binding HomeViewModel is exposed under the g0 type.
     */
    public abstract g0 binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
