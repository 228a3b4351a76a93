/*
 * Exposes KeyModule.provide as a factory. create returns one shared instance held by
 * InstanceHolder, which is initialized on first access, and each get boxes the true value from
 * provide into a Boolean.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

public final class ContactBackupViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactBackupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactBackupViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContactBackupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactBackupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
