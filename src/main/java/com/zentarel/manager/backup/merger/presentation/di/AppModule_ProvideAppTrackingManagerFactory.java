package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.example.onboardingsdk.utils.EventTracker;

import dagger.internal.d;

import javax.inject.Provider;

/**
 * Supplies EventTracker built from a Context. Each get() asks the module again, and nothing is
 * cached in this class.
 */
public final class AppModule_ProvideAppTrackingManagerFactory implements d {
  private final AppModule module;

  private final d contextProvider;

  public AppModule_ProvideAppTrackingManagerFactory(AppModule module, d contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Provider is passed through com.bumptech.glide.d.g so it can be stored in the d-typed
   * field.
   */
  public static AppModule_ProvideAppTrackingManagerFactory create(AppModule module,
      Provider contextProvider) {
    return new AppModule_ProvideAppTrackingManagerFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static EventTracker provideAppTrackingManager(AppModule instance, Context context) {
    EventTracker tracker = instance.provideAppTrackingManager(context);
    c.l(tracker);
    return tracker;
  }

  public static AppModule_ProvideAppTrackingManagerFactory create(AppModule module,
      d contextProvider) {
    return new AppModule_ProvideAppTrackingManagerFactory(module, contextProvider);
  }

  @Override
  public EventTracker get() {
    // The Context is fetched and cast on every call. A provider of another type throws
    // ClassCastException here.
    return provideAppTrackingManager(module, (Context) contextProvider.get());
  }
}
