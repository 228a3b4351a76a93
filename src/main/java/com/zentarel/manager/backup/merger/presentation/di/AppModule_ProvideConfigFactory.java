package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.common.utils.Config;

import dagger.internal.d;

import javax.inject.Provider;

/**
 * Supplies Config from a Context. get() calls provideConfig every time, and nothing is cached
 * here.
 */
public final class AppModule_ProvideConfigFactory implements d {
  private final AppModule module;

  private final d contextProvider;

  public AppModule_ProvideConfigFactory(AppModule module, d contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Provider goes through com.bumptech.glide.d.g so it fits the d-typed field, like the other
   * create.
   */
  public static AppModule_ProvideConfigFactory create(AppModule module, Provider contextProvider) {
    return new AppModule_ProvideConfigFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static Config provideConfig(AppModule instance, Context context) {
    Config config = instance.provideConfig(context);
    c.l(config);
    return config;
  }

  public static AppModule_ProvideConfigFactory create(AppModule module, d contextProvider) {
    return new AppModule_ProvideConfigFactory(module, contextProvider);
  }

  @Override
  public Config get() {
    // The Context is fetched and cast on every get(). A mismatched binding fails here at runtime.
    return provideConfig(module, (Context) contextProvider.get());
  }
}
