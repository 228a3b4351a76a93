/*
 * Builds ContactBackupViewModel instances from four providers: a contact backup repository, an
 * account repository, WorkManager and an I/O coroutine dispatcher. The constructor only stores the
 * providers, and nothing is fetched until get runs. Each get call asks every provider once, in
 * constructor order, and passes the results to newInstance, which calls the view model constructor
 * directly.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import androidx.work.WorkManager;

import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactBackupViewModel_Factory implements dagger.internal.Factory {
  /**
   * The four provider fields are final and set once; whether repeated get calls share dependencies
   * depends on what each provider returns.
   */
  private final dagger.internal.Provider contactBackupRepositoryProvider;

  private final dagger.internal.Provider accountRepositoryProvider;

  private final dagger.internal.Provider workManagerProvider;

  private final dagger.internal.Provider ioDispatcherProvider;

  public ContactBackupViewModel_Factory(
      dagger.internal.Provider contactBackupRepositoryProvider,
      dagger.internal.Provider accountRepositoryProvider, dagger.internal.Provider workManagerProvider,
      dagger.internal.Provider ioDispatcherProvider) {
    this.contactBackupRepositoryProvider = contactBackupRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContactBackupViewModel get() {
    // Each provider result is cast to its declared type, so a provider bound to the wrong type
    // fails here with ClassCastException rather than when the factory is constructed.
    return newInstance((ContactBackupRepository) contactBackupRepositoryProvider.get(), (ContactAccountRepository) accountRepositoryProvider.get(), (WorkManager) workManagerProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * Each javax.inject.Provider is passed through Providers.asDaggerProvider to match the constructor's
   * field type.
   */
  public static ContactBackupViewModel_Factory create(
      javax.inject.Provider contactBackupRepositoryProvider,
      javax.inject.Provider accountRepositoryProvider, javax.inject.Provider workManagerProvider,
      javax.inject.Provider ioDispatcherProvider) {
    return new ContactBackupViewModel_Factory(dagger.internal.Providers.asDaggerProvider(contactBackupRepositoryProvider),dagger.internal.Providers.asDaggerProvider(accountRepositoryProvider),dagger.internal.Providers.asDaggerProvider(workManagerProvider),dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * Takes Dagger providers as they are, without conversion, and returns a new factory on every
   * call.
   */
  public static ContactBackupViewModel_Factory create(
      dagger.internal.Provider contactBackupRepositoryProvider,
      dagger.internal.Provider accountRepositoryProvider, dagger.internal.Provider workManagerProvider,
      dagger.internal.Provider ioDispatcherProvider) {
    return new ContactBackupViewModel_Factory(contactBackupRepositoryProvider, accountRepositoryProvider, workManagerProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers build the view model from ready values, bypassing the providers entirely.
   */
  public static ContactBackupViewModel newInstance(ContactBackupRepository contactBackupRepository,
      ContactAccountRepository accountRepository, WorkManager workManager, CoroutineDispatcher ioDispatcher) {
    return new ContactBackupViewModel(contactBackupRepository, accountRepository, workManager, ioDispatcher);
  }
}
