package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import dagger.internal.d;

/**
 * Sets rawContactAdapter on a CommonFieldActivity from the provider passed at construction.
 */
public final class CommonFieldActivity_MembersInjector implements dagger.a {
  private final d rawContactAdapterProvider;

  public CommonFieldActivity_MembersInjector(d rawContactAdapterProvider) {
    this.rawContactAdapterProvider = rawContactAdapterProvider;
  }

  public static dagger.a create(
      d rawContactAdapterProvider) {
    return new CommonFieldActivity_MembersInjector(rawContactAdapterProvider);
  }

  public static dagger.a create(
      javax.inject.a rawContactAdapterProvider) {
    // This overload converts the javax.inject.a argument so both create paths store the same kind
    // of provider.
    return new CommonFieldActivity_MembersInjector(com.bumptech.glide.d.g(rawContactAdapterProvider));
  }

  /**
   * Untyped entry point: any argument that is not a CommonFieldActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CommonFieldActivity) instance);
  }

  public void injectMembers(CommonFieldActivity instance) {
    injectRawContactAdapter(instance, (RawContactAdapter) rawContactAdapterProvider.get());
  }

  public static void injectRawContactAdapter(CommonFieldActivity instance,
      RawContactAdapter rawContactAdapter) {
    // Writes the field directly, so rawContactAdapter must stay non-private.
    instance.rawContactAdapter = rawContactAdapter;
  }
}
