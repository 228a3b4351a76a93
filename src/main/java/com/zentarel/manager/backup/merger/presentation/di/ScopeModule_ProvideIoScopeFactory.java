package com.zentarel.manager.backup.merger.presentation.di;

import com.bumptech.glide.c;

import dagger.internal.d;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a CoroutineScope from ScopeModule using the dispatcher supplied by ioDispatcherProvider.
 */
public final class ScopeModule_ProvideIoScopeFactory implements d {
  private final ScopeModule module;

  private final d ioDispatcherProvider;

  public ScopeModule_ProvideIoScopeFactory(ScopeModule module,
      d ioDispatcherProvider) {
    this.module = module;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched and cast on every get(). A wrongly typed binding throws
    // ClassCastException here.
    return provideIoScope(module, (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static ScopeModule_ProvideIoScopeFactory create(ScopeModule module,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Adapt the javax.inject provider to the Dagger provider type.
    return new ScopeModule_ProvideIoScopeFactory(module, com.bumptech.glide.d.g(ioDispatcherProvider));
  }

  public static ScopeModule_ProvideIoScopeFactory create(ScopeModule module,
      d ioDispatcherProvider) {
    return new ScopeModule_ProvideIoScopeFactory(module, ioDispatcherProvider);
  }

  /**
   * Each call asks the module again. Whether scopes are shared or fresh depends on ScopeModule,
   * not this class.
   */
  public static CoroutineScope provideIoScope(ScopeModule instance,
      CoroutineDispatcher ioDispatcher) {
    CoroutineScope scope = instance.provideIoScope(ioDispatcher);
    // Null check on the module's result.
    c.l(scope);
    return scope;
  }
}
