/*
 * Groups two holders. BindsModule declares the ContactDetailsViewModel-to-ViewModel binding, and
 * KeyModule supplies a constant true. The private constructors stop either holder from being
 * instantiated.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import androidx.lifecycle.ViewModel;

public final class ContactDetailsViewModel_HiltModules {
  private ContactDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
