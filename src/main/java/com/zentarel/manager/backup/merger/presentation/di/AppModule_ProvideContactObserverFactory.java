package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactsObserver;

import dagger.internal.d;

import javax.inject.a;

/**
 * Each get() resolves a Context and calls the module again, and nothing is cached in this class.
 */
public final class AppModule_ProvideContactObserverFactory implements d<ContactsObserver> {
  private final AppModule module;

  private final d<Context> contextProvider;

  public AppModule_ProvideContactObserverFactory(AppModule module,
      d<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsObserver get() {
    return provideContactObserver(module, contextProvider.get());
  }

  public static AppModule_ProvideContactObserverFactory create(AppModule module,
      a<Context> contextProvider) {
    // The a-typed provider goes through com.bumptech.glide.d.g because the constructor accepts
    // only d.
    return new AppModule_ProvideContactObserverFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static AppModule_ProvideContactObserverFactory create(AppModule module,
      d<Context> contextProvider) {
    return new AppModule_ProvideContactObserverFactory(module, contextProvider);
  }

  public static ContactsObserver provideContactObserver(AppModule instance, Context context) {
    // The module's result passes through c.l before it is handed back.
    ContactsObserver observer = instance.provideContactObserver(context);
    c.l(observer);
    return observer;
  }
}
