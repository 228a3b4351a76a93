package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;

import contacts.core.Contacts;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves a Context and calls provideContacts on the module again, and no Contacts is kept in
 * this class.
 */
public final class AppModule_ProvideContactsFactory implements Factory<Contacts> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideContactsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Contacts get() {
    return provideContacts(module, contextProvider.get());
  }

  public static AppModule_ProvideContactsFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideContactsFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideContactsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideContactsFactory(module, contextProvider);
  }

  public static Contacts provideContacts(AppModule instance, Context context) {
    // The returned Contacts passes through checkNotNullFromProvides before the caller gets it.
    Contacts contacts = instance.provideContacts(context);
    Preconditions.checkNotNullFromProvides(contacts);
    return contacts;
  }
}
