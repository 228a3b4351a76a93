/*
 * Supplies a ContactsObserver by resolving a Context on each get() and passing it, with the stored
 * AppModule, to the module's provideContactObserver, without keeping the result.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactsObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideContactObserverFactory implements Factory<ContactsObserver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideContactObserverFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsObserver get() {
    // The Context is resolved anew on each call, and the module method runs again each time, so
    // whether callers share one observer is decided outside this class.
    return provideContactObserver(module, contextProvider.get());
  }

  public static AppModule_ProvideContactObserverFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // The javax provider goes through Providers.asDaggerProvider because the constructor accepts
    // only d.
    return new AppModule_ProvideContactObserverFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideContactObserverFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Used when the caller already holds a Dagger Provider, which is stored unchanged with no
    // wrapping.
    return new AppModule_ProvideContactObserverFactory(module, contextProvider);
  }

  public static ContactsObserver provideContactObserver(AppModule instance, Context context) {
    // The module's result passes through checkNotNullFromProvides before it is handed back.
    ContactsObserver observer = instance.provideContactObserver(context);
    Preconditions.checkNotNullFromProvides(observer);
    return observer;
  }
}
