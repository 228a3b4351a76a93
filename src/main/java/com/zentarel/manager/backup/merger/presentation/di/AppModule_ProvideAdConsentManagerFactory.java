package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.common.ads.GoogleMobileAdsConsentManager;

import dagger.internal.d;

import javax.inject.Provider;

/**
 * Supplies GoogleMobileAdsConsentManager. get() calls the module every time, and this class caches
 * nothing.
 */
public final class AppModule_ProvideAdConsentManagerFactory implements d {
  private final AppModule module;

  private final d contextProvider;

  public AppModule_ProvideAdConsentManagerFactory(AppModule module, d contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Takes a javax.inject.Provider and passes it through com.bumptech.glide.d.g, so the field
   * always holds a d, the same type the other create stores.
   */
  public static AppModule_ProvideAdConsentManagerFactory create(AppModule module,
      Provider contextProvider) {
    return new AppModule_ProvideAdConsentManagerFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static GoogleMobileAdsConsentManager provideAdConsentManager(AppModule instance,
      Context context) {
    GoogleMobileAdsConsentManager consentManager = instance.provideAdConsentManager(context);
    c.l(consentManager);
    return consentManager;
  }

  public static AppModule_ProvideAdConsentManagerFactory create(AppModule module,
      d contextProvider) {
    return new AppModule_ProvideAdConsentManagerFactory(module, contextProvider);
  }

  @Override
  public GoogleMobileAdsConsentManager get() {
    // The Context is read from its provider on every call and cast. A wrong binding fails here
    // with ClassCastException.
    return provideAdConsentManager(module, (Context) contextProvider.get());
  }
}
