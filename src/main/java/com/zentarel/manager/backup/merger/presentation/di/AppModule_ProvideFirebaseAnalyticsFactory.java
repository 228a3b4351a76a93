/*
 * Supplies a FirebaseAnalytics instance by resolving a Context on each get() and passing it, with
 * the stored AppModule, to the module's provideFirebaseAnalytics, then rejecting a null result.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Nothing is cached here: each call resolves the Context and invokes the module again, so any
    // reuse of one analytics instance must come from the module or the component.
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Providers.asDaggerProvider turns the javax provider into the Dagger Provider type that the constructor
    // takes.
    return new AppModule_ProvideFirebaseAnalyticsFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Stores a Dagger Provider unchanged; the javax overload above reaches this same constructor
    // after wrapping.
    return new AppModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context) {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    FirebaseAnalytics analytics = instance.provideFirebaseAnalytics(context);
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }
}
