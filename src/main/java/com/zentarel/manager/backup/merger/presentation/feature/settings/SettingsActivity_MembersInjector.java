/*
 * Fills a SettingsActivity's config and permission manager from two providers. Either create
 * overload builds the injector. injectMembers fetches one value per provider on each call and
 * writes it through the static setters, config first.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import dagger.MembersInjector;

public final class SettingsActivity_MembersInjector implements MembersInjector {
   private final dagger.internal.Provider configProvider;
   private final dagger.internal.Provider permissionManagerProvider;

   /**
    * The config provider comes first. Swapped providers still compile, because both are raw, and
    * fail only at the cast in injectMembers.
    */
   public SettingsActivity_MembersInjector(dagger.internal.Provider configProvider, dagger.internal.Provider permissionManagerProvider) {
      this.configProvider = configProvider;
      this.permissionManagerProvider = permissionManagerProvider;
   }

   public static MembersInjector create(dagger.internal.Provider configProvider, dagger.internal.Provider permissionManagerProvider) {
      return new SettingsActivity_MembersInjector(configProvider, permissionManagerProvider);
   }

   /**
    * Each javax provider goes through Providers.asDaggerProvider; config comes first, then permission manager.
    */
   public static MembersInjector create(javax.inject.Provider configProvider, javax.inject.Provider permissionManagerProvider) {
      return new SettingsActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
   }

   /**
    * Writes the field directly, so it must be visible from this class; null is stored without a
    * check.
    */
   public static void injectConfig(SettingsActivity activity, Config config) {
      activity.config = config;
   }

   public static void injectPermissionManager(SettingsActivity activity, PermissionManager permissionManager) {
      activity.permissionManager = permissionManager;
   }

   /**
    * Bridge from the raw interface; an argument of any other type throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((SettingsActivity)instance);
   }

   /**
    * Each call asks both providers again rather than reusing earlier values.
    */
   public void injectMembers(SettingsActivity activity) {
      injectConfig(activity, (Config)this.configProvider.get());
      injectPermissionManager(activity, (PermissionManager)this.permissionManagerProvider.get());
   }
}
