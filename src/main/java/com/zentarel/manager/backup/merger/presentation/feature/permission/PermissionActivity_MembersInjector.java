/*
 * Fills the permissionManager, config and locationSDK fields of a PermissionActivity.
 * injectMembers takes one value from each of three providers per call and passes them to static
 * per-field setters that assign the fields directly. The create overloads take Dagger or
 * javax.inject providers and wrap the latter with asDaggerProvider.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;
import com.example.onboardingsdk.locationSDK.LocationSDK;

import dagger.internal.Provider;

public final class PermissionActivity_MembersInjector implements dagger.MembersInjector {
  private final Provider permissionManagerProvider;

  private final Provider configProvider;

  private final Provider locationSDKProvider;

  public PermissionActivity_MembersInjector(
      Provider permissionManagerProvider, Provider configProvider,
      Provider locationSDKProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.configProvider = configProvider;
    this.locationSDKProvider = locationSDKProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider permissionManagerProvider,
      javax.inject.Provider configProvider,
      javax.inject.Provider locationSDKProvider) {
    // Each javax.inject provider is wrapped separately, keeping the constructor's argument order.
    return new PermissionActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(permissionManagerProvider),
        dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(locationSDKProvider));
  }

  public static dagger.MembersInjector create(
      Provider permissionManagerProvider, Provider configProvider,
      Provider locationSDKProvider) {
    return new PermissionActivity_MembersInjector(permissionManagerProvider, configProvider, locationSDKProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Because the untyped overload casts, passing any other object type throws ClassCastException.
    injectMembers((PermissionActivity) instance);
  }

  public void injectMembers(PermissionActivity instance) {
    // Providers are read in field order, so if one fails, the earlier fields are already set and
    // the later ones stay untouched.
    injectPermissionManager(instance, (PermissionManager) permissionManagerProvider.get());
    injectConfig(instance, (Config) configProvider.get());
    injectLocationSDK(instance, (LocationSDK) locationSDKProvider.get());
  }

  /**
   * Static, so one field can be set without building an injector.
   */
  public static void injectPermissionManager(PermissionActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectConfig(PermissionActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectLocationSDK(PermissionActivity instance, LocationSDK locationSDK) {
    instance.locationSDK = locationSDK;
  }
}
