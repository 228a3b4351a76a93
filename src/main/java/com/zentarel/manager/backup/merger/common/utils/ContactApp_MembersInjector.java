/*
 * Fills ContactApp's locationSDK and config fields from two providers held since construction.
 * injectMembers calls each provider's get() and writes the results, locationSDK first. The static
 * inject methods do a single assignment each, so they work with values obtained elsewhere. The
 * second create overload accepts javax.inject providers by wrapping them as Dagger providers.
 */
package com.zentarel.manager.backup.merger.common.utils;

import com.example.onboardingsdk.locationSDK.LocationSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactApp_MembersInjector implements MembersInjector<ContactApp> {
  private final Provider<LocationSDK> locationSDKProvider;

  private final Provider<Config> configProvider;

  public ContactApp_MembersInjector(Provider<LocationSDK> locationSDKProvider,
      Provider<Config> configProvider) {
    this.locationSDKProvider = locationSDKProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<ContactApp> create(Provider<LocationSDK> locationSDKProvider,
      Provider<Config> configProvider) {
    return new ContactApp_MembersInjector(locationSDKProvider, configProvider);
  }

  public static MembersInjector<ContactApp> create(
      javax.inject.Provider<LocationSDK> locationSDKProvider,
      javax.inject.Provider<Config> configProvider) {
    return new ContactApp_MembersInjector(dagger.internal.Providers.asDaggerProvider(locationSDKProvider),
        dagger.internal.Providers.asDaggerProvider(configProvider));
  }

  @Override
  public void injectMembers(ContactApp instance) {
    // If the first provider throws, config is left unset, since locationSDK is assigned first.
    injectLocationSDK(instance, locationSDKProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectLocationSDK(ContactApp instance, LocationSDK locationSDK) {
    instance.locationSDK = locationSDK;
  }

  public static void injectConfig(ContactApp instance, Config config) {
    instance.config = config;
  }
}
