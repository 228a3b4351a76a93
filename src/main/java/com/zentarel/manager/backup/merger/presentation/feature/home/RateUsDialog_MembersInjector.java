/*
 * Fills a RateUsDialog's config field from a provider. The create overloads build the injector,
 * wrapping javax providers first, and injectMembers reads the provider and writes the field
 * through injectConfig.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import com.zentarel.manager.backup.merger.common.utils.Config;

public final class RateUsDialog_MembersInjector implements dagger.MembersInjector {
  private final dagger.internal.Provider configProvider;

  public RateUsDialog_MembersInjector(dagger.internal.Provider configProvider) {
    this.configProvider = configProvider;
  }

  public static dagger.MembersInjector create(dagger.internal.Provider configProvider) {
    return new RateUsDialog_MembersInjector(configProvider);
  }

  public static dagger.MembersInjector create(javax.inject.Provider configProvider) {
    return new RateUsDialog_MembersInjector(dagger.internal.Providers.asDaggerProvider(configProvider));
  }

  /**
   * Casts the raw instance, so anything other than a RateUsDialog throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((RateUsDialog) instance);
  }

  public void injectMembers(RateUsDialog instance) {
    // Reads the provider on every call, so each injection gets whatever Config the provider
    // returns at that moment.
    injectConfig(instance, (Config) configProvider.get());
  }

  /**
   * Static, so the field can be set without an injector; it assigns the value as given, without
   * checking it.
   */
  public static void injectConfig(RateUsDialog instance, Config config) {
    instance.config = config;
  }
}
