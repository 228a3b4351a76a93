/*
 * Sets PickContactActivity's contactAdapter field from a provider: injectMembers fetches one
 * adapter per call and passes it to the static injectContactAdapter, which assigns the field
 * directly. The create overloads mirror ContactAdapter_Factory, adapting javax.inject providers
 * first.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact;

import dagger.MembersInjector;

public final class PickContactActivity_MembersInjector implements MembersInjector<PickContactActivity> {
  private final dagger.internal.Provider<ContactAdapter> contactAdapterProvider;

  public PickContactActivity_MembersInjector(
      dagger.internal.Provider<ContactAdapter> contactAdapterProvider) {
    this.contactAdapterProvider = contactAdapterProvider;
  }

  public static MembersInjector<PickContactActivity> create(
      javax.inject.Provider<ContactAdapter> contactAdapterProvider) {
    return new PickContactActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(contactAdapterProvider));
  }

  public static MembersInjector<PickContactActivity> create(
      dagger.internal.Provider<ContactAdapter> contactAdapterProvider) {
    return new PickContactActivity_MembersInjector(contactAdapterProvider);
  }

  @Override
  public void injectMembers(PickContactActivity instance) {
    injectContactAdapter(instance, contactAdapterProvider.get());
  }

  public static void injectContactAdapter(PickContactActivity instance,
      ContactAdapter contactAdapter) {
    // A direct field write from another class, so contactAdapter must not be private in
    // PickContactActivity.
    instance.contactAdapter = contactAdapter;
  }
}
