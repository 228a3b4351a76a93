/*
 * Yields the CoroutineScope that ScopeModule builds around the IO dispatcher, taking that
 * dispatcher from a provider at each get(). How the scope is built is left to the module; this
 * class only fetches the dispatcher, calls provideIoScope and refuses a null result. Nothing is
 * cached, so repeated get() calls reach the module again.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeModule_ProvideIoScopeFactory implements Factory {
  private final ScopeModule module;

  private final dagger.internal.Provider ioDispatcherProvider;

  public ScopeModule_ProvideIoScopeFactory(ScopeModule module,
      dagger.internal.Provider ioDispatcherProvider) {
    this.module = module;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The cast assumes the provider yields a CoroutineDispatcher; a different type fails with
    // ClassCastException before the module runs.
    return provideIoScope(module, (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static ScopeModule_ProvideIoScopeFactory create(ScopeModule module,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Adapt the javax.inject provider to the Dagger provider type.
    return new ScopeModule_ProvideIoScopeFactory(module, dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static ScopeModule_ProvideIoScopeFactory create(ScopeModule module,
      dagger.internal.Provider ioDispatcherProvider) {
    return new ScopeModule_ProvideIoScopeFactory(module, ioDispatcherProvider);
  }

  /**
   * Static path for callers holding the module and a dispatcher; a null scope becomes
   * NullPointerException.
   */
  public static CoroutineScope provideIoScope(ScopeModule instance,
      CoroutineDispatcher ioDispatcher) {
    CoroutineScope scope = instance.provideIoScope(ioDispatcher);
    // Null check on the module's result.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
