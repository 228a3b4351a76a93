package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import androidx.work.WorkManager;

import com.bumptech.glide.c;

import dagger.internal.d;

import javax.inject.Provider;

/**
 * Supplies WorkManager from AppModule. Each get() asks the module again and keeps nothing between
 * calls.
 */
public final class AppModule_ProvideWorkManagerFactory implements d {
  private final AppModule module;

  private final d contextProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module, d contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // A provider bound to anything other than Context fails this cast with ClassCastException.
    return provideWorkManager(module, (Context) contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Adapt the javax.inject provider to the Dagger provider type.
    return new AppModule_ProvideWorkManagerFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      d contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  /**
   * Shared by get() and direct callers alike.
   */
  public static WorkManager provideWorkManager(AppModule instance, Context context) {
    WorkManager workManager = instance.provideWorkManager(context);
    // Null check on the module's result.
    c.l(workManager);
    return workManager;
  }
}
