package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.content.Context;

import kotlinx.coroutines.u;

/**
 * Builds a new ContactDetailAdapter on every get(). Nothing is cached here.
 */
public final class ContactDetailAdapter_Factory implements dagger.internal.d {
  private final dagger.internal.d contextProvider;

  private final dagger.internal.d ioDispatcherProvider;

  private final dagger.internal.d contactsProvider;

  public ContactDetailAdapter_Factory(dagger.internal.d contextProvider,
      dagger.internal.d ioDispatcherProvider, dagger.internal.d contactsProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public ContactDetailAdapter get() {
    // Reads the providers in constructor order: context, ioDispatcher, contacts. Providers are
    // untyped, so a wrong order compiles and fails only here.
    return newInstance((Context) contextProvider.get(), (u) ioDispatcherProvider.get(),
        (contacts.core.o) contactsProvider.get());
  }

  public static ContactDetailAdapter_Factory create(dagger.internal.d contextProvider,
      dagger.internal.d ioDispatcherProvider, dagger.internal.d contactsProvider) {
    return new ContactDetailAdapter_Factory(contextProvider, ioDispatcherProvider, contactsProvider);
  }

  /**
   * The overload for javax.inject.Provider arguments passes each one through
   * com.bumptech.glide.d.g, keeping the same order.
   */
  public static ContactDetailAdapter_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider ioDispatcherProvider, javax.inject.Provider contactsProvider) {
    return new ContactDetailAdapter_Factory(com.bumptech.glide.d.g(contextProvider),
        com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(contactsProvider));
  }

  public static ContactDetailAdapter newInstance(Context context, u ioDispatcher,
      contacts.core.o contacts) {
    return new ContactDetailAdapter(context, ioDispatcher, contacts);
  }
}
