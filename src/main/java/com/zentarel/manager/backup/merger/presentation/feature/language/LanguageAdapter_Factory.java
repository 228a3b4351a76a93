/*
 * Builds LanguageAdapter instances from a Context that a provider supplies, so each get() call
 * yields a new adapter.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language;

import android.content.Context;

public final class LanguageAdapter_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider contextProvider;

  public LanguageAdapter_Factory(dagger.internal.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageAdapter get() {
    // The provider's untyped result is cast to Context, so a provider of another type throws
    // ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  /**
   * Overload for javax.inject providers. The argument is passed through Providers.asDaggerProvider
   * before construction.
   */
  public static LanguageAdapter_Factory create(javax.inject.Provider contextProvider) {
    return new LanguageAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Keeps the Dagger provider as it is, with no adaptation.
   */
  public static LanguageAdapter_Factory create(dagger.internal.Provider contextProvider) {
    return new LanguageAdapter_Factory(contextProvider);
  }

  public static LanguageAdapter newInstance(Context context) {
    return new LanguageAdapter(context);
  }
}
