package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;

import dagger.internal.d;

/**
 * Builds a new ContactAccountsViewModel on every get() and fetches the repository from its
 * provider each time.
 */
public final class ContactAccountsViewModel_Factory implements d {
  private final d contactAccountRepositoryProvider;

  public ContactAccountsViewModel_Factory(
      d contactAccountRepositoryProvider) {
    this.contactAccountRepositoryProvider = contactAccountRepositoryProvider;
  }

  @Override
  public ContactAccountsViewModel get() {
    return newInstance((ContactAccountRepository) contactAccountRepositoryProvider.get());
  }

  /**
   * The Provider goes through com.bumptech.glide.d.g, giving the same factory as the d overload.
   */
  public static ContactAccountsViewModel_Factory create(
      javax.inject.Provider contactAccountRepositoryProvider) {
    return new ContactAccountsViewModel_Factory(com.bumptech.glide.d.g(contactAccountRepositoryProvider));
  }

  public static ContactAccountsViewModel_Factory create(
      d contactAccountRepositoryProvider) {
    return new ContactAccountsViewModel_Factory(contactAccountRepositoryProvider);
  }

  public static ContactAccountsViewModel newInstance(ContactAccountRepository contactAccountRepository) {
    return new ContactAccountsViewModel(contactAccountRepository);
  }
}
