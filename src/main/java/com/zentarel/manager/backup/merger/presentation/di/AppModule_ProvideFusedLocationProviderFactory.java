/*
 * Supplies a FusedLocationProviderClient by resolving a Context and handing it, with the stored
 * AppModule, to the module's provideFusedLocationProvider. The static helper rejects null, and
 * get() repeats the whole path on every call.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideFusedLocationProviderFactory implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFusedLocationProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is obtained from its provider on each call rather than stored, so the factory
    // uses whatever Context the binding yields at that time.
    return provideFusedLocationProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideFusedLocationProviderFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // The javax provider is wrapped with Providers.asDaggerProvider because the constructor accepts
    // only d.
    return new AppModule_ProvideFusedLocationProviderFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideFusedLocationProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Dagger Provider arguments are stored as given, with no wrapping.
    return new AppModule_ProvideFusedLocationProviderFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProvider(AppModule instance,
      Context context) {
    // The client passes through checkNotNullFromProvides before it is returned.
    FusedLocationProviderClient client = instance.provideFusedLocationProvider(context);
    // A null client from the module makes this throw a NullPointerException, so get() never
    // returns null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
