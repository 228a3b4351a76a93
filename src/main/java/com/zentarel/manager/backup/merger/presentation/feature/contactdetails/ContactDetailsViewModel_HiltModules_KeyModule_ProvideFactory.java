/*
 * Supplies KeyModule's constant true through Dagger's Factory interface. create returns one shared
 * instance held in a nested class, which the JVM initialises on its first access. get boxes
 * provide's boolean into a Boolean.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

public final class ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
