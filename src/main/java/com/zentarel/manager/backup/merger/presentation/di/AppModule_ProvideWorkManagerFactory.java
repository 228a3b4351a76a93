/*
 * Hands out a WorkManager obtained from the module's provideWorkManager, given a Context read from
 * the context provider on each get(). The create overload taking a javax.inject provider wraps it
 * into the Dagger provider type before construction.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideWorkManagerFactory implements Factory {
  private final AppModule module;

  private final dagger.internal.Provider contextProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module, dagger.internal.Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // The Context is fetched fresh on every call, and the cast assumes the provider was built over
    // Context.
    return provideWorkManager(module, (Context) contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Adapt the javax.inject provider to the Dagger provider type.
    return new AppModule_ProvideWorkManagerFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      dagger.internal.Provider contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException rather than returned to the
   * caller.
   */
  public static WorkManager provideWorkManager(AppModule instance, Context context) {
    WorkManager workManager = instance.provideWorkManager(context);
    // Null check on the module's result.
    Preconditions.checkNotNullFromProvides(workManager);
    return workManager;
  }
}
