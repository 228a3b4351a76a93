package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.d;

import javax.inject.a;

/**
 * Each get() resolves a Context and asks the module for FirebaseAnalytics again, and this class
 * keeps no instance of its own.
 */
public final class AppModule_ProvideFirebaseAnalyticsFactory implements d<FirebaseAnalytics> {
  private final AppModule module;

  private final d<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(AppModule module,
      d<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(AppModule module,
      a<Context> contextProvider) {
    // com.bumptech.glide.d.g turns the a-typed provider into the d type that the constructor
    // takes.
    return new AppModule_ProvideFirebaseAnalyticsFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(AppModule module,
      d<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context) {
    // The module's result passes through c.l before it is returned.
    FirebaseAnalytics analytics = instance.provideFirebaseAnalytics(context);
    c.l(analytics);
    return analytics;
  }
}
