/*
 * Builds a Config from a Context by delegating to AppModule.provideConfig. The context provider is
 * stored at construction and read only in get(), so a Context is fetched each time a Config is
 * requested. The static provideConfig also serves callers that already hold a Context, and it
 * checks that the result is not null.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.common.utils.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideConfigFactory implements Factory {
  private final AppModule module;

  private final dagger.internal.Provider contextProvider;

  public AppModule_ProvideConfigFactory(AppModule module, dagger.internal.Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Provider goes through Providers.asDaggerProvider so it fits the Dagger Provider field, like the other
   * create.
   */
  public static AppModule_ProvideConfigFactory create(AppModule module, Provider contextProvider) {
    return new AppModule_ProvideConfigFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static Config provideConfig(AppModule instance, Context context) {
    Config config = instance.provideConfig(context);
    // Throws NullPointerException when the module returns null, which keeps get() from returning
    // null.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  public static AppModule_ProvideConfigFactory create(AppModule module, dagger.internal.Provider contextProvider) {
    return new AppModule_ProvideConfigFactory(module, contextProvider);
  }

  @Override
  public Config get() {
    // An unchecked cast: a provider bound to a non-Context value fails here rather than at
    // construction.
    return provideConfig(module, (Context) contextProvider.get());
  }
}
