package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.d;

import javax.inject.a;

/**
 * Every get() repeats the module call with a freshly resolved Context, so any reuse of one client
 * must come from outside this class.
 */
public final class AppModule_ProvideFusedLocationProviderFactory implements d<FusedLocationProviderClient> {
  private final AppModule module;

  private final d<Context> contextProvider;

  public AppModule_ProvideFusedLocationProviderFactory(AppModule module,
      d<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideFusedLocationProviderFactory create(AppModule module,
      a<Context> contextProvider) {
    // The a-typed provider is wrapped with com.bumptech.glide.d.g because the constructor accepts
    // only d.
    return new AppModule_ProvideFusedLocationProviderFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static AppModule_ProvideFusedLocationProviderFactory create(AppModule module,
      d<Context> contextProvider) {
    return new AppModule_ProvideFusedLocationProviderFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProvider(AppModule instance,
      Context context) {
    // The client passes through c.l before it is returned.
    FusedLocationProviderClient client = instance.provideFusedLocationProvider(context);
    c.l(client);
    return client;
  }
}
