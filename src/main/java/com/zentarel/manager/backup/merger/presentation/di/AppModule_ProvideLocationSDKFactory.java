package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.example.onboardingsdk.locationSDK.LocationSDK;

import dagger.internal.d;

import javax.inject.a;

/**
 * Each get() resolves a Context and calls the module again, and no LocationSDK is kept in this
 * class.
 */
public final class AppModule_ProvideLocationSDKFactory implements d<LocationSDK> {
  private final AppModule module;

  private final d<Context> contextProvider;

  public AppModule_ProvideLocationSDKFactory(AppModule module, d<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSDK get() {
    return provideLocationSDK(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationSDKFactory create(AppModule module,
      a<Context> contextProvider) {
    // The a-typed provider is wrapped with com.bumptech.glide.d.g to fit the d-typed constructor.
    return new AppModule_ProvideLocationSDKFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static AppModule_ProvideLocationSDKFactory create(AppModule module,
      d<Context> contextProvider) {
    return new AppModule_ProvideLocationSDKFactory(module, contextProvider);
  }

  public static LocationSDK provideLocationSDK(AppModule instance, Context context) {
    // The result goes through c.l before return.
    LocationSDK sdk = instance.provideLocationSDK(context);
    c.l(sdk);
    return sdk;
  }
}
