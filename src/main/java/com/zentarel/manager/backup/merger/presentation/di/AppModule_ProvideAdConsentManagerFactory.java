/*
 * Supplies a GoogleMobileAdsConsentManager by calling AppModule.provideAdConsentManager with a
 * Context taken from a stored provider. Either create overload builds the factory. On each call,
 * get() fetches the Context and delegates to the static provideAdConsentManager, which rejects a
 * null result, so the factory itself caches no instance.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.common.ads.GoogleMobileAdsConsentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAdConsentManagerFactory implements Factory {
  private final AppModule module;

  private final dagger.internal.Provider contextProvider;

  public AppModule_ProvideAdConsentManagerFactory(AppModule module, dagger.internal.Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Takes a javax.inject.Provider and passes it through Providers.asDaggerProvider, so the field
   * always holds a Dagger Provider, the same type the other create stores.
   */
  public static AppModule_ProvideAdConsentManagerFactory create(AppModule module,
      Provider contextProvider) {
    return new AppModule_ProvideAdConsentManagerFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static GoogleMobileAdsConsentManager provideAdConsentManager(AppModule instance,
      Context context) {
    GoogleMobileAdsConsentManager consentManager = instance.provideAdConsentManager(context);
    // Throws if the module method returned null, so callers of get() never receive null.
    Preconditions.checkNotNullFromProvides(consentManager);
    return consentManager;
  }

  /**
   * Used when the caller already holds a Dagger Provider, so the provider is stored without
   * wrapping.
   */
  public static AppModule_ProvideAdConsentManagerFactory create(AppModule module,
      dagger.internal.Provider contextProvider) {
    return new AppModule_ProvideAdConsentManagerFactory(module, contextProvider);
  }

  @Override
  public GoogleMobileAdsConsentManager get() {
    // The raw provider's result is cast to Context, so a provider yielding another type fails here
    // with ClassCastException.
    return provideAdConsentManager(module, (Context) contextProvider.get());
  }
}
