/*
 * Builds CommonMissingFieldViewModel instances from a stored provider of ContactFilterRepository.
 * Each get() fetches a repository and passes it to newInstance, so every call yields a new view
 * model. One create overload stores a Dagger provider as given, and the other wraps a javax.inject
 * provider first.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonMissingFieldViewModel_Factory implements Factory {
  private final Provider contactFilterRepositoryProvider;

  public CommonMissingFieldViewModel_Factory(
      Provider contactFilterRepositoryProvider) {
    this.contactFilterRepositoryProvider = contactFilterRepositoryProvider;
  }

  @Override
  public CommonMissingFieldViewModel get() {
    // A provider that returns something other than a ContactFilterRepository fails here with
    // ClassCastException.
    return newInstance((ContactFilterRepository) contactFilterRepositoryProvider.get());
  }

  public static CommonMissingFieldViewModel_Factory create(
      javax.inject.Provider contactFilterRepositoryProvider) {
    // Converts the javax.inject.Provider argument so both create paths store the same kind of provider.
    return new CommonMissingFieldViewModel_Factory(dagger.internal.Providers.asDaggerProvider(contactFilterRepositoryProvider));
  }

  public static CommonMissingFieldViewModel_Factory create(
      Provider contactFilterRepositoryProvider) {
    return new CommonMissingFieldViewModel_Factory(contactFilterRepositoryProvider);
  }

  public static CommonMissingFieldViewModel newInstance(
      ContactFilterRepository contactFilterRepository) {
    return new CommonMissingFieldViewModel(contactFilterRepository);
  }
}
