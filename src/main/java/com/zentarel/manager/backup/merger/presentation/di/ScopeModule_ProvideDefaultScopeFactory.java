/*
 * Yields the CoroutineScope that ScopeModule builds around the default dispatcher, taking that
 * dispatcher from a provider at each get(). How the scope is built is left to the module; this
 * class only fetches the dispatcher, calls provideDefaultScope and refuses a null result. Because
 * nothing is cached here, repeated get() calls reach the module again unless whatever holds this
 * factory adds caching.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeModule_ProvideDefaultScopeFactory implements Factory {
  private final ScopeModule module;

  private final dagger.internal.Provider defaultDispatcherProvider;

  public ScopeModule_ProvideDefaultScopeFactory(ScopeModule module,
      dagger.internal.Provider defaultDispatcherProvider) {
    this.module = module;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The cast assumes the provider yields a CoroutineDispatcher; a different type fails with
    // ClassCastException before the module runs.
    return provideDefaultScope(module, (CoroutineDispatcher) defaultDispatcherProvider.get());
  }

  public static ScopeModule_ProvideDefaultScopeFactory create(ScopeModule module,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Adapt the javax.inject provider to the Dagger provider type.
    return new ScopeModule_ProvideDefaultScopeFactory(module, dagger.internal.Providers.asDaggerProvider(defaultDispatcherProvider));
  }

  public static ScopeModule_ProvideDefaultScopeFactory create(ScopeModule module,
      dagger.internal.Provider defaultDispatcherProvider) {
    return new ScopeModule_ProvideDefaultScopeFactory(module, defaultDispatcherProvider);
  }

  /**
   * Static path for callers holding the module and a dispatcher; a null scope becomes
   * NullPointerException.
   */
  public static CoroutineScope provideDefaultScope(ScopeModule instance,
      CoroutineDispatcher defaultDispatcher) {
    CoroutineScope scope = instance.provideDefaultScope(defaultDispatcher);
    // Null check on the module's result.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
