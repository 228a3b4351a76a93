/*
 * Builds ContactDetailAdapter instances for Dagger from three providers: a Context, a
 * CoroutineDispatcher for I/O work and a Contacts instance. The create overloads only store the
 * providers. get pulls one value from each provider and hands them to newInstance, which calls the
 * adapter constructor directly.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactDetailAdapter_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider ioDispatcherProvider;

  private final dagger.internal.Provider contactsProvider;

  public ContactDetailAdapter_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider ioDispatcherProvider, dagger.internal.Provider contactsProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public ContactDetailAdapter get() {
    // Each call asks every provider again and makes a new adapter. The providers are read in the
    // order context, dispatcher, contacts, and a value of the wrong type fails its cast with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(),
        (contacts.core.Contacts) contactsProvider.get());
  }

  public static ContactDetailAdapter_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider ioDispatcherProvider, dagger.internal.Provider contactsProvider) {
    return new ContactDetailAdapter_Factory(contextProvider, ioDispatcherProvider, contactsProvider);
  }

  /**
   * The overload for javax.inject.Provider arguments passes each one through
   * Providers.asDaggerProvider, keeping the same order.
   */
  public static ContactDetailAdapter_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider ioDispatcherProvider, javax.inject.Provider contactsProvider) {
    return new ContactDetailAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider),
        dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider));
  }

  /**
   * Takes ready values and forwards them unchanged to the constructor, so a caller with objects
   * already in hand can skip the providers.
   */
  public static ContactDetailAdapter newInstance(Context context, CoroutineDispatcher ioDispatcher,
      contacts.core.Contacts contacts) {
    return new ContactDetailAdapter(context, ioDispatcher, contacts);
  }
}
