package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import androidx.lifecycle.X;

import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository;

import dagger.internal.d;

/**
 * Builds a CommonFieldViewModel from two providers. Every get() call constructs a new view model,
 * so caching is up to the caller.
 */
public final class CommonFieldViewModel_Factory implements d {
  private final d savedStateHandleProvider;

  private final d commonFilterRepositoryProvider;

  public CommonFieldViewModel_Factory(d savedStateHandleProvider,
      d commonFilterRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commonFilterRepositoryProvider = commonFilterRepositoryProvider;
  }

  @Override
  public CommonFieldViewModel get() {
    // Both providers are read on every call, saved state first and then the filter repository.
    return newInstance((X) savedStateHandleProvider.get(),
        (ContactFilterRepository) commonFilterRepositoryProvider.get());
  }

  public static CommonFieldViewModel_Factory create(
      javax.inject.a savedStateHandleProvider,
      javax.inject.a commonFilterRepositoryProvider) {
    // Converts both javax.inject.a arguments so this path stores the same kind of provider as the
    // other create.
    return new CommonFieldViewModel_Factory(com.bumptech.glide.d.g(savedStateHandleProvider), com.bumptech.glide.d.g(commonFilterRepositoryProvider));
  }

  public static CommonFieldViewModel_Factory create(
      d savedStateHandleProvider,
      d commonFilterRepositoryProvider) {
    return new CommonFieldViewModel_Factory(savedStateHandleProvider, commonFilterRepositoryProvider);
  }

  /**
   * Builds the view model from explicit dependencies without any provider.
   */
  public static CommonFieldViewModel newInstance(X savedStateHandle,
      ContactFilterRepository commonFilterRepository) {
    return new CommonFieldViewModel(savedStateHandle, commonFilterRepository);
  }
}
