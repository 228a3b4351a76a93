/*
 * Sets a ThemeSelectionDialog's config from one provider. create takes a Dagger provider as is or
 * wraps a javax one, and injectMembers writes the value through injectConfig.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import com.zentarel.manager.backup.merger.common.utils.Config;

import dagger.MembersInjector;

public final class ThemeSelectionDialog_MembersInjector implements MembersInjector {
   private final dagger.internal.Provider configProvider;

   public ThemeSelectionDialog_MembersInjector(dagger.internal.Provider configProvider) {
      this.configProvider = configProvider;
   }

   public static MembersInjector create(dagger.internal.Provider configProvider) {
      return new ThemeSelectionDialog_MembersInjector(configProvider);
   }

   public static MembersInjector create(javax.inject.Provider configProvider) {
      return new ThemeSelectionDialog_MembersInjector(dagger.internal.Providers.asDaggerProvider(configProvider));
   }

   /**
    * There is no null check: whatever the provider returns is stored, and config must be reachable
    * from this package.
    */
   public static void injectConfig(ThemeSelectionDialog dialog, Config config) {
      dialog.config = config;
   }

   public void injectMembers(Object instance) {
      this.injectMembers((ThemeSelectionDialog)instance);
   }

   /**
    * The provider is queried on each call, so injecting again may bring a different config.
    */
   public void injectMembers(ThemeSelectionDialog dialog) {
      injectConfig(dialog, (Config)this.configProvider.get());
   }
}
