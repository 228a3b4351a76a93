package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.a;

/**
 * Each get() resolves a Context and calls provideContacts on the module again, and no o is kept in
 * this class.
 */
public final class AppModule_ProvideContactsFactory implements d<o> {
  private final AppModule module;

  private final d<Context> contextProvider;

  public AppModule_ProvideContactsFactory(AppModule module, d<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public o get() {
    return provideContacts(module, contextProvider.get());
  }

  public static AppModule_ProvideContactsFactory create(AppModule module,
      a<Context> contextProvider) {
    return new AppModule_ProvideContactsFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static AppModule_ProvideContactsFactory create(AppModule module,
      d<Context> contextProvider) {
    return new AppModule_ProvideContactsFactory(module, contextProvider);
  }

  public static o provideContacts(AppModule instance, Context context) {
    // The returned o passes through c.l before the caller gets it.
    o contacts = instance.provideContacts(context);
    c.l(contacts);
    return contacts;
  }
}
