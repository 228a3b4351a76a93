/*
 * Supplies an EventTracker from AppModule.provideAppTrackingManager, passing it a Context drawn
 * from the stored provider. The javax create wraps its argument, while the Dagger create stores it
 * as it is. get() then fetches the Context and calls the static provideAppTrackingManager, which
 * throws on a null tracker.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.example.onboardingsdk.utils.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAppTrackingManagerFactory implements Factory {
  private final AppModule module;

  private final dagger.internal.Provider contextProvider;

  public AppModule_ProvideAppTrackingManagerFactory(AppModule module, dagger.internal.Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Provider is passed through Providers.asDaggerProvider so it can be stored in the Dagger Provider
   * field.
   */
  public static AppModule_ProvideAppTrackingManagerFactory create(AppModule module,
      Provider contextProvider) {
    return new AppModule_ProvideAppTrackingManagerFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static EventTracker provideAppTrackingManager(AppModule instance, Context context) {
    EventTracker tracker = instance.provideAppTrackingManager(context);
    // A null return from the module becomes an exception here, so get() never yields null.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }

  public static AppModule_ProvideAppTrackingManagerFactory create(AppModule module,
      dagger.internal.Provider contextProvider) {
    return new AppModule_ProvideAppTrackingManagerFactory(module, contextProvider);
  }

  @Override
  public EventTracker get() {
    // The Context is fetched on each get() call, so the tracker receives whatever the provider
    // returns at that moment.
    return provideAppTrackingManager(module, (Context) contextProvider.get());
  }
}
