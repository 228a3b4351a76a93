/*
 * Groups two Hilt modules for ContactBackupViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide returns true. Private constructors keep all three classes from being
 * instantiated.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import androidx.lifecycle.ViewModel;

public final class ContactBackupViewModel_HiltModules {
  private ContactBackupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactBackupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
