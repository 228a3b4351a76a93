/*
 * Builds LanguageViewModel from a SavedStateHandle and a LanguageRepository, each supplied by its
 * own provider. get() takes a fresh value from both providers on every call and passes them to
 * newInstance, which calls the constructor directly. The two create overloads differ only in the
 * provider type they accept.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language;

import androidx.lifecycle.SavedStateHandle;

import com.zentarel.manager.backup.merger.domain.repository.LanguageRepository;

public final class LanguageViewModel_Factory implements dagger.internal.Factory {
  /**
   * Must supply a SavedStateHandle. The second provider must supply a LanguageRepository, and the
   * constructor and create keep that order.
   */
  private final dagger.internal.Provider savedStateHandleProvider;

  private final dagger.internal.Provider languageRepositoryProvider;

  public LanguageViewModel_Factory(dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider languageRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Both arguments are cast from untyped provider results, so a provider of the wrong type
    // throws ClassCastException here, not when the factory is built.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (LanguageRepository) languageRepositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider languageRepositoryProvider) {
    // The javax.inject providers are adapted through Providers.asDaggerProvider, keeping the argument
    // order of the constructor.
    return new LanguageViewModel_Factory(dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider), dagger.internal.Providers.asDaggerProvider(languageRepositoryProvider));
  }

  /**
   * Takes the Dagger providers as they are, with no adaptation.
   */
  public static LanguageViewModel_Factory create(
      dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider languageRepositoryProvider) {
    return new LanguageViewModel_Factory(savedStateHandleProvider, languageRepositoryProvider);
  }

  /**
   * Builds the view model from ready values without going through any provider.
   */
  public static LanguageViewModel newInstance(SavedStateHandle savedStateHandle,
      LanguageRepository languageRepository) {
    return new LanguageViewModel(savedStateHandle, languageRepository);
  }
}
