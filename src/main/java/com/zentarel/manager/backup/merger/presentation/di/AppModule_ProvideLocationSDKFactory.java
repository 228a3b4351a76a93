/*
 * Supplies a LocationSDK by resolving a Context and passing it, with the stored AppModule, to the
 * module's provideLocationSDK on each get(). It keeps no result and rejects a null value before
 * returning it.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.example.onboardingsdk.locationSDK.LocationSDK;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideLocationSDKFactory implements Factory<LocationSDK> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationSDKFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSDK get() {
    // Each call repeats the module call, so any single shared LocationSDK must come from the
    // module or from how the binding is scoped.
    return provideLocationSDK(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationSDKFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // The javax provider is wrapped with Providers.asDaggerProvider to fit the Dagger Provider constructor.
    return new AppModule_ProvideLocationSDKFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideLocationSDKFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Dagger Provider arguments are stored as given, with no wrapping, and reach the same
    // constructor as the javax overload.
    return new AppModule_ProvideLocationSDKFactory(module, contextProvider);
  }

  public static LocationSDK provideLocationSDK(AppModule instance, Context context) {
    // The result goes through checkNotNullFromProvides before return.
    LocationSDK sdk = instance.provideLocationSDK(context);
    // A null from the module throws a NullPointerException here, so get() never returns null.
    Preconditions.checkNotNullFromProvides(sdk);
    return sdk;
  }
}
