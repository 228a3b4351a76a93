/*
 * Supplies the default coroutine dispatcher by delegating to
 * DispatcherModule.providesDefaultDispatcher, which returns Dispatchers.Default. With no
 * dependencies there is a single create method, and every get() calls the module afresh.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesDefaultDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesDefaultDispatcherFactory(module);
  }

  /**
   * Static path for callers already holding the module; a null from the module surfaces as
   * NullPointerException.
   */
  public static CoroutineDispatcher providesDefaultDispatcher(DispatcherModule instance) {
    CoroutineDispatcher dispatcher = instance.providesDefaultDispatcher();
    // Null check on the module's result.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
