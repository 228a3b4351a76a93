package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import androidx.lifecycle.ViewModel;

/**
 * Only a container for the nested modules; the private constructor blocks instances.
 */
public final class ReminderCompletionViewModel_HiltModules {
  private ReminderCompletionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under the ViewModel type so it can be looked up by its key.
     */
    public abstract ViewModel binds(ReminderCompletionViewModel vm);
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
