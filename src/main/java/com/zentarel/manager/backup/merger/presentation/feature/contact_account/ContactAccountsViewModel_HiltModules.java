/*
 * Groups two module classes for ContactAccountsViewModel. BindsModule binds it as a ViewModel, and
 * KeyModule's provide returns true for the key factory to hand out.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import androidx.lifecycle.ViewModel;

public final class ContactAccountsViewModel_HiltModules {
  /**
   * Private constructors here and in both nested classes prevent instances.
   */
  private ContactAccountsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactAccountsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
