/*
 * Fills the three injected fields of a PrivacySettingActivity from providers. Either create
 * overload builds the injector, from Dagger or from javax providers. injectMembers takes one value
 * from each provider per call and hands it to the matching static setter, which can also be called
 * on its own. Fields are written in the order location SDK, config, permission manager.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;
import com.example.onboardingsdk.locationSDK.LocationSDK;

import dagger.MembersInjector;

public final class PrivacySettingActivity_MembersInjector implements MembersInjector {
   private final dagger.internal.Provider configProvider;
   private final dagger.internal.Provider locationSDKProvider;
   private final dagger.internal.Provider permissionManagerProvider;

   /**
    * The argument order is location SDK, config, permission manager, which is not the order of the
    * field declarations. Because the providers are raw, two swapped ones still compile and fail
    * only at the casts in injectMembers.
    */
   public PrivacySettingActivity_MembersInjector(dagger.internal.Provider locationSDKProvider, dagger.internal.Provider configProvider, dagger.internal.Provider permissionManagerProvider) {
      this.locationSDKProvider = locationSDKProvider;
      this.configProvider = configProvider;
      this.permissionManagerProvider = permissionManagerProvider;
   }

   public static MembersInjector create(dagger.internal.Provider locationSDKProvider, dagger.internal.Provider configProvider, dagger.internal.Provider permissionManagerProvider) {
      return new PrivacySettingActivity_MembersInjector(locationSDKProvider, configProvider, permissionManagerProvider);
   }

   /**
    * Each javax provider goes through Providers.asDaggerProvider before being stored. The argument order is the same as
    * in the other overload.
    */
   public static MembersInjector create(javax.inject.Provider locationSDKProvider, javax.inject.Provider configProvider, javax.inject.Provider permissionManagerProvider) {
      return new PrivacySettingActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(locationSDKProvider), dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
   }

   /**
    * A direct field write, so config must not be private in PrivacySettingActivity. There is no
    * null check: a null config is stored as is.
    */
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
    * Raw MembersInjector entry point; an argument that is not a PrivacySettingActivity throws
    * ClassCastException.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((PrivacySettingActivity)instance);
   }

   /**
    * get is called on every injection, so whether repeated calls receive new instances depends on
    * each provider.
    */
   public void injectMembers(PrivacySettingActivity activity) {
      injectLocationSDK(activity, (LocationSDK)this.locationSDKProvider.get());
      injectConfig(activity, (Config)this.configProvider.get());
      injectPermissionManager(activity, (PermissionManager)this.permissionManagerProvider.get());
   }
}
