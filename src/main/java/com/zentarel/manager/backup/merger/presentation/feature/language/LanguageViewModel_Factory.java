package com.zentarel.manager.backup.merger.presentation.feature.language;

import androidx.lifecycle.X;

import com.zentarel.manager.backup.merger.domain.repository.LanguageRepository;

/**
 * Creates a new LanguageViewModel on every get(), taking both constructor arguments fresh from
 * their providers each time.
 */
public final class LanguageViewModel_Factory implements dagger.internal.d {
  private final dagger.internal.d savedStateHandleProvider;

  private final dagger.internal.d languageRepositoryProvider;

  public LanguageViewModel_Factory(dagger.internal.d savedStateHandleProvider,
      dagger.internal.d languageRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The casts throw ClassCastException if either provider supplies a different type.
    return newInstance((X) savedStateHandleProvider.get(), (LanguageRepository) languageRepositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(
      javax.inject.a savedStateHandleProvider,
      javax.inject.a languageRepositoryProvider) {
    // The javax.inject providers are adapted through com.bumptech.glide.d.g, keeping the argument
    // order of the constructor.
    return new LanguageViewModel_Factory(com.bumptech.glide.d.g(savedStateHandleProvider), com.bumptech.glide.d.g(languageRepositoryProvider));
  }

  public static LanguageViewModel_Factory create(
      dagger.internal.d savedStateHandleProvider,
      dagger.internal.d languageRepositoryProvider) {
    return new LanguageViewModel_Factory(savedStateHandleProvider, languageRepositoryProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies both arguments.
   */
  public static LanguageViewModel newInstance(X savedStateHandle,
      LanguageRepository languageRepository) {
    return new LanguageViewModel(savedStateHandle, languageRepository);
  }
}
