package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import androidx.lifecycle.ViewModel;

/**
 * Only holds the nested modules; the private constructor prevents instances.
 */
public final class ReminderPreviewViewModel_HiltModules {
  private ReminderPreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the preview view model under the ViewModel type for keyed lookup.
     */
    public abstract ViewModel binds(ReminderPreviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks this view model as present in the Hilt key set
    public static boolean provide() {
      return true;
    }
  }
}
