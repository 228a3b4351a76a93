package com.zentarel.manager.backup.merger.presentation.feature.settings;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import dagger.a;

/**
 * Assigns SettingsActivity's injected fields directly, so those fields must stay non-private and
 * keep these names.
 */
public final class SettingsActivity_MembersInjector implements a {
   private final dagger.internal.d configProvider;
   private final dagger.internal.d permissionManagerProvider;

   public SettingsActivity_MembersInjector(dagger.internal.d configProvider, dagger.internal.d permissionManagerProvider) {
      this.configProvider = configProvider;
      this.permissionManagerProvider = permissionManagerProvider;
   }

   public static a create(dagger.internal.d configProvider, dagger.internal.d permissionManagerProvider) {
      return new SettingsActivity_MembersInjector(configProvider, permissionManagerProvider);
   }

   /**
    * Each javax provider goes through d.g; config comes first, then permission manager.
    */
   public static a create(javax.inject.a configProvider, javax.inject.a permissionManagerProvider) {
      return new SettingsActivity_MembersInjector(com.bumptech.glide.d.g(configProvider), com.bumptech.glide.d.g(permissionManagerProvider));
   }

   public static void injectConfig(SettingsActivity activity, Config config) {
      activity.config = config;
   }

   public static void injectPermissionManager(SettingsActivity activity, PermissionManager permissionManager) {
      activity.permissionManager = permissionManager;
   }

   /**
    * Untyped entry point; any instance that is not a SettingsActivity throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((SettingsActivity)instance);
   }

   /**
    * Config is fetched and set before the permission manager. If the config provider throws,
    * permissionManager stays unset.
    */
   public void injectMembers(SettingsActivity activity) {
      injectConfig(activity, (Config)this.configProvider.get());
      injectPermissionManager(activity, (PermissionManager)this.permissionManagerProvider.get());
   }
}
