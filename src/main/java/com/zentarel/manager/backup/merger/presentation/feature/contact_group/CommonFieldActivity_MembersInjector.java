/*
 * Fills the rawContactAdapter field of a CommonFieldActivity from a stored provider. Either create
 * overload builds the injector. injectMembers asks the provider for an adapter on each call and
 * passes it to the static injectRawContactAdapter, which only assigns the field.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import dagger.internal.Provider;

public final class CommonFieldActivity_MembersInjector implements dagger.MembersInjector {
  private final Provider rawContactAdapterProvider;

  public CommonFieldActivity_MembersInjector(Provider rawContactAdapterProvider) {
    this.rawContactAdapterProvider = rawContactAdapterProvider;
  }

  public static dagger.MembersInjector create(
      Provider rawContactAdapterProvider) {
    return new CommonFieldActivity_MembersInjector(rawContactAdapterProvider);
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider rawContactAdapterProvider) {
    // This overload converts the javax.inject.Provider argument so both create paths store the same kind
    // of provider.
    return new CommonFieldActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(rawContactAdapterProvider));
  }

  /**
   * Untyped entry point required by dagger.MembersInjector; an argument that is not a
   * CommonFieldActivity throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((CommonFieldActivity) instance);
  }

  public void injectMembers(CommonFieldActivity instance) {
    // The provider is asked again on every call, so whether repeated injections share one adapter
    // depends on that provider.
    injectRawContactAdapter(instance, (RawContactAdapter) rawContactAdapterProvider.get());
  }

  public static void injectRawContactAdapter(CommonFieldActivity instance,
      RawContactAdapter rawContactAdapter) {
    instance.rawContactAdapter = rawContactAdapter;
  }
}
