/*
 * Builds CommonFieldViewModel instances for dependency injection. It keeps one provider for a
 * SavedStateHandle and one for a ContactFilterRepository. Each get() pulls a value from both and
 * passes them to newInstance, which calls the constructor with the handle first and the repository
 * second. The two create overloads differ only in whether they take javax.inject or Dagger
 * providers.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import androidx.lifecycle.SavedStateHandle;

import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonFieldViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider commonFilterRepositoryProvider;

  public CommonFieldViewModel_Factory(Provider savedStateHandleProvider,
      Provider commonFilterRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commonFilterRepositoryProvider = commonFilterRepositoryProvider;
  }

  @Override
  public CommonFieldViewModel get() {
    // Both providers are read on every call, and newInstance always constructs a new object, so
    // each get() yields a separate view model. A provider that returns the wrong type fails at its
    // cast with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (ContactFilterRepository) commonFilterRepositoryProvider.get());
  }

  public static CommonFieldViewModel_Factory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider commonFilterRepositoryProvider) {
    // Converts both javax.inject.Provider arguments so this path stores the same kind of provider as the
    // other create.
    return new CommonFieldViewModel_Factory(dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider), dagger.internal.Providers.asDaggerProvider(commonFilterRepositoryProvider));
  }

  public static CommonFieldViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider commonFilterRepositoryProvider) {
    return new CommonFieldViewModel_Factory(savedStateHandleProvider, commonFilterRepositoryProvider);
  }

  public static CommonFieldViewModel newInstance(SavedStateHandle savedStateHandle,
      ContactFilterRepository commonFilterRepository) {
    return new CommonFieldViewModel(savedStateHandle, commonFilterRepository);
  }
}
