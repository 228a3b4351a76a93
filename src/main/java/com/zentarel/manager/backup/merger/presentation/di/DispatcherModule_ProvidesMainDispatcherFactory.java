/*
 * Supplies the main coroutine dispatcher by delegating to DispatcherModule.providesMainDispatcher,
 * which returns Dispatchers.Main. Having no dependencies, it needs only one create method, and
 * every get() calls the module afresh.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesMainDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesMainDispatcherFactory(module);
  }

  /**
   * Static path for callers already holding the module; a null from the module surfaces as
   * NullPointerException.
   */
  public static CoroutineDispatcher providesMainDispatcher(DispatcherModule instance) {
    CoroutineDispatcher dispatcher = instance.providesMainDispatcher();
    // Null check on the module's result.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
