package com.zentarel.manager.backup.merger.presentation.feature.settings;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;
import com.example.onboardingsdk.locationSDK.LocationSDK;

import dagger.a;

/**
 * Assigns PrivacySettingActivity's injected fields directly. Those fields must stay non-private
 * and keep these names.
 */
public final class PrivacySettingActivity_MembersInjector implements a {
   private final dagger.internal.d configProvider;
   private final dagger.internal.d locationSDKProvider;
   private final dagger.internal.d permissionManagerProvider;

   /**
    * Parameter order (location SDK, config, permission manager) differs from the field order.
    * Every caller must pass arguments in this order.
    */
   public PrivacySettingActivity_MembersInjector(dagger.internal.d locationSDKProvider, dagger.internal.d configProvider, dagger.internal.d permissionManagerProvider) {
      this.locationSDKProvider = locationSDKProvider;
      this.configProvider = configProvider;
      this.permissionManagerProvider = permissionManagerProvider;
   }

   public static a create(dagger.internal.d locationSDKProvider, dagger.internal.d configProvider, dagger.internal.d permissionManagerProvider) {
      return new PrivacySettingActivity_MembersInjector(locationSDKProvider, configProvider, permissionManagerProvider);
   }

   /**
    * Each javax provider goes through d.g before being stored. The argument order is the same as
    * in the other overload.
    */
   public static a create(javax.inject.a locationSDKProvider, javax.inject.a configProvider, javax.inject.a permissionManagerProvider) {
      return new PrivacySettingActivity_MembersInjector(com.bumptech.glide.d.g(locationSDKProvider), com.bumptech.glide.d.g(configProvider), com.bumptech.glide.d.g(permissionManagerProvider));
   }

   public static void injectConfig(PrivacySettingActivity activity, Config config) {
      activity.config = config;
   }

   public static void injectLocationSDK(PrivacySettingActivity activity, LocationSDK locationSDK) {
      activity.locationSDK = locationSDK;
   }

   public static void injectPermissionManager(PrivacySettingActivity activity, PermissionManager permissionManager) {
      activity.permissionManager = permissionManager;
   }

   /**
    * Untyped entry point. Any instance that is not a PrivacySettingActivity throws
    * ClassCastException.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((PrivacySettingActivity)instance);
   }

   /**
    * get is called on each provider once per injection, in this order. If one throws, the fields
    * after it stay unset.
    */
   public void injectMembers(PrivacySettingActivity activity) {
      injectLocationSDK(activity, (LocationSDK)this.locationSDKProvider.get());
      injectConfig(activity, (Config)this.configProvider.get());
      injectPermissionManager(activity, (PermissionManager)this.permissionManagerProvider.get());
   }
}
