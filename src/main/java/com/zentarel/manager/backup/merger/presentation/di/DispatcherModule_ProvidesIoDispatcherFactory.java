/*
 * Supplies the IO coroutine dispatcher by delegating to DispatcherModule.providesIoDispatcher,
 * which returns Dispatchers.IO. Having no dependencies, it needs only one create method, and every
 * get() calls the module afresh.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesIoDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesIoDispatcherFactory(module);
  }

  /**
   * Static path for callers already holding the module; a null from the module surfaces as
   * NullPointerException.
   */
  public static CoroutineDispatcher providesIoDispatcher(DispatcherModule instance) {
    CoroutineDispatcher dispatcher = instance.providesIoDispatcher();
    // Null check on the module's result.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
