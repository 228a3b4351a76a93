/*
 * Dagger factory that creates ContactAccountsViewModel with its repository. get asks the provider
 * for a ContactAccountRepository each time and hands it to newInstance. Nothing is cached here, so
 * every get builds a separate view model.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactAccountsViewModel_Factory implements Factory {
  /**
   * Raw type, so a binding of the wrong type shows up only as a ClassCastException in get.
   */
  private final Provider contactAccountRepositoryProvider;

  public ContactAccountsViewModel_Factory(
      Provider contactAccountRepositoryProvider) {
    this.contactAccountRepositoryProvider = contactAccountRepositoryProvider;
  }

  @Override
  public ContactAccountsViewModel get() {
    // The repository is fetched when the view model is built, not when the factory is made.
    return newInstance((ContactAccountRepository) contactAccountRepositoryProvider.get());
  }

  /**
   * The Provider goes through Providers.asDaggerProvider, giving the same factory as the Dagger Provider overload.
   */
  public static ContactAccountsViewModel_Factory create(
      javax.inject.Provider contactAccountRepositoryProvider) {
    return new ContactAccountsViewModel_Factory(dagger.internal.Providers.asDaggerProvider(contactAccountRepositoryProvider));
  }

  public static ContactAccountsViewModel_Factory create(
      Provider contactAccountRepositoryProvider) {
    return new ContactAccountsViewModel_Factory(contactAccountRepositoryProvider);
  }

  /**
   * Usable on its own when a repository is already at hand, bypassing the provider.
   */
  public static ContactAccountsViewModel newInstance(ContactAccountRepository contactAccountRepository) {
    return new ContactAccountsViewModel(contactAccountRepository);
  }
}
