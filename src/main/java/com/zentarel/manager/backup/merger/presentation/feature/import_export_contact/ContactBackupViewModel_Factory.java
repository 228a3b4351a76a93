package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import androidx.work.T;

import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository;

import kotlinx.coroutines.u;

/**
 * Holds one provider per constructor argument; get() resolves all four again on each call, so
 * every call yields a new ContactBackupViewModel.
 */
public final class ContactBackupViewModel_Factory implements dagger.internal.d {
  private final dagger.internal.d contactBackupRepositoryProvider;

  private final dagger.internal.d accountRepositoryProvider;

  private final dagger.internal.d workManagerProvider;

  private final dagger.internal.d ioDispatcherProvider;

  public ContactBackupViewModel_Factory(
      dagger.internal.d contactBackupRepositoryProvider,
      dagger.internal.d accountRepositoryProvider, dagger.internal.d workManagerProvider,
      dagger.internal.d ioDispatcherProvider) {
    this.contactBackupRepositoryProvider = contactBackupRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContactBackupViewModel get() {
    // Order must match the ContactBackupViewModel constructor: backup repository, account
    // repository, work manager, IO dispatcher. A provider yielding another type fails here with
    // ClassCastException.
    return newInstance((ContactBackupRepository) contactBackupRepositoryProvider.get(), (ContactAccountRepository) accountRepositoryProvider.get(), (T) workManagerProvider.get(), (u) ioDispatcherProvider.get());
  }

  /**
   * Each javax.inject.Provider is passed through com.bumptech.glide.d.g to match the constructor's
   * field type.
   */
  public static ContactBackupViewModel_Factory create(
      javax.inject.Provider contactBackupRepositoryProvider,
      javax.inject.Provider accountRepositoryProvider, javax.inject.Provider workManagerProvider,
      javax.inject.Provider ioDispatcherProvider) {
    return new ContactBackupViewModel_Factory(com.bumptech.glide.d.g(contactBackupRepositoryProvider),com.bumptech.glide.d.g(accountRepositoryProvider),com.bumptech.glide.d.g(workManagerProvider),com.bumptech.glide.d.g(ioDispatcherProvider));
  }

  public static ContactBackupViewModel_Factory create(
      dagger.internal.d contactBackupRepositoryProvider,
      dagger.internal.d accountRepositoryProvider, dagger.internal.d workManagerProvider,
      dagger.internal.d ioDispatcherProvider) {
    return new ContactBackupViewModel_Factory(contactBackupRepositoryProvider, accountRepositoryProvider, workManagerProvider, ioDispatcherProvider);
  }

  public static ContactBackupViewModel newInstance(ContactBackupRepository contactBackupRepository,
      ContactAccountRepository accountRepository, T workManager, u ioDispatcher) {
    return new ContactBackupViewModel(contactBackupRepository, accountRepository, workManager, ioDispatcher);
  }
}
