package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import androidx.lifecycle.ViewModel;

public final class CommonFieldViewModel_HiltModules {
  private CommonFieldViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets the view model be looked up under the ViewModel type.
     */
    public abstract ViewModel binds(CommonFieldViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; callers get no other value from it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
