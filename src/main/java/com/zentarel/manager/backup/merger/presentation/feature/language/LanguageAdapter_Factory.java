package com.zentarel.manager.backup.merger.presentation.feature.language;

import android.content.Context;

/**
 * Builds a new LanguageAdapter on every get(). Nothing is cached here.
 */
public final class LanguageAdapter_Factory implements dagger.internal.d {
  private final dagger.internal.d contextProvider;

  public LanguageAdapter_Factory(dagger.internal.d contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageAdapter get() {
    return newInstance((Context) contextProvider.get());
  }

  /**
   * Overload for javax.inject providers. The argument is passed through com.bumptech.glide.d.g
   * before construction.
   */
  public static LanguageAdapter_Factory create(javax.inject.a contextProvider) {
    return new LanguageAdapter_Factory(com.bumptech.glide.d.g(contextProvider));
  }

  public static LanguageAdapter_Factory create(dagger.internal.d contextProvider) {
    return new LanguageAdapter_Factory(contextProvider);
  }

  public static LanguageAdapter newInstance(Context context) {
    return new LanguageAdapter(context);
  }
}
