/*
 * Singleton Dagger factory whose get returns, boxed, the true from
 * ContactAccountsViewModel_HiltModules.KeyModule.provide. create always returns the same instance.
 * The JVM builds that instance the first time InstanceHolder is touched, and class initialization
 * makes this happen only once.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import dagger.internal.Factory;

public final class ContactAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ContactAccountsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactAccountsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContactAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactAccountsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
