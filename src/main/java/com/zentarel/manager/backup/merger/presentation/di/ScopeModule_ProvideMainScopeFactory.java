/*
 * Yields the CoroutineScope that ScopeModule builds around the main dispatcher, taking that
 * dispatcher from a provider at each get(). How the scope is built is left to the module; this
 * class only fetches the dispatcher, calls provideMainScope and refuses a null result. Nothing is
 * cached, so repeated get() calls reach the module again.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeModule_ProvideMainScopeFactory implements Factory {
  private final ScopeModule module;

  private final dagger.internal.Provider mainDispatcherProvider;

  public ScopeModule_ProvideMainScopeFactory(ScopeModule module,
      dagger.internal.Provider mainDispatcherProvider) {
    this.module = module;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The cast assumes the provider yields a CoroutineDispatcher; a different type fails with
    // ClassCastException before the module runs.
    return provideMainScope(module, (CoroutineDispatcher) mainDispatcherProvider.get());
  }

  public static ScopeModule_ProvideMainScopeFactory create(ScopeModule module,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Adapt the javax.inject provider to the Dagger provider type.
    return new ScopeModule_ProvideMainScopeFactory(module, dagger.internal.Providers.asDaggerProvider(mainDispatcherProvider));
  }

  public static ScopeModule_ProvideMainScopeFactory create(ScopeModule module,
      dagger.internal.Provider mainDispatcherProvider) {
    return new ScopeModule_ProvideMainScopeFactory(module, mainDispatcherProvider);
  }

  /**
   * Static path for callers holding the module and a dispatcher; a null scope becomes
   * NullPointerException.
   */
  public static CoroutineScope provideMainScope(ScopeModule instance,
      CoroutineDispatcher mainDispatcher) {
    CoroutineScope scope = instance.provideMainScope(mainDispatcher);
    // Null check on the module's result.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
