/*
 * Builds HomeViewModel instances for dependency injection from seven providers, one per
 * constructor argument. A create overload builds the factory. get resolves every provider and
 * hands the results to newInstance, which calls the HomeViewModel constructor. Providers are
 * stored once and read again on each get call.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeViewModel_Factory implements dagger.internal.Factory {
  /**
   * All seven provider fields are raw typed, so only the cast in get decides what each must
   * supply; this one must yield a ContactRepository.
   */
  private final dagger.internal.Provider contactRepositoryProvider;

  private final dagger.internal.Provider favoriteContactRepositoryProvider;

  private final dagger.internal.Provider contactBackupRepositoryProvider;

  private final dagger.internal.Provider quickDialRepositoryProvider;

  /**
   * Supplies the CoroutineDispatcher that HomeViewModel receives as its ioDispatcher argument.
   */
  private final dagger.internal.Provider ioDispatcherProvider;

  /**
   * Yields a ContactAccountRepository, which goes in the sixth argument position, after the
   * dispatcher.
   */
  private final dagger.internal.Provider accountRepositoryProvider;

  private final dagger.internal.Provider contactFilterRepositoryProvider;

  /**
   * Keeps each provider without calling it, so no dependency is created until get runs.
   */
  public HomeViewModel_Factory(dagger.internal.Provider contactRepositoryProvider,
      dagger.internal.Provider favoriteContactRepositoryProvider,
      dagger.internal.Provider contactBackupRepositoryProvider,
      dagger.internal.Provider quickDialRepositoryProvider,
      dagger.internal.Provider ioDispatcherProvider,
      dagger.internal.Provider accountRepositoryProvider,
      dagger.internal.Provider contactFilterRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.favoriteContactRepositoryProvider = favoriteContactRepositoryProvider;
    this.contactBackupRepositoryProvider = contactBackupRepositoryProvider;
    this.quickDialRepositoryProvider = quickDialRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contactFilterRepositoryProvider = contactFilterRepositoryProvider;
  }

  /**
   * Calls get on all seven providers in argument order and builds a new HomeViewModel every time,
   * so two calls never return the same view model. Whether they share repositories depends on what
   * each provider returns. A provider of the wrong type fails here with ClassCastException, not
   * when the factory is built.
   */
  @Override
  public HomeViewModel get() {
    return newInstance((ContactRepository) contactRepositoryProvider.get(), (FavoriteContactRepository) favoriteContactRepositoryProvider.get(), (ContactBackupRepository) contactBackupRepositoryProvider.get(), (QuickDialRepository) quickDialRepositoryProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (ContactAccountRepository) accountRepositoryProvider.get(), (ContactFilterRepository) contactFilterRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one passes through Providers.asDaggerProvider,
   * so the stored fields keep a single type whichever overload is used.
   */
  public static HomeViewModel_Factory create(javax.inject.Provider contactRepositoryProvider,
      javax.inject.Provider favoriteContactRepositoryProvider,
      javax.inject.Provider contactBackupRepositoryProvider,
      javax.inject.Provider quickDialRepositoryProvider,
      javax.inject.Provider ioDispatcherProvider,
      javax.inject.Provider accountRepositoryProvider,
      javax.inject.Provider contactFilterRepositoryProvider) {
    return new HomeViewModel_Factory(dagger.internal.Providers.asDaggerProvider(contactRepositoryProvider), dagger.internal.Providers.asDaggerProvider(favoriteContactRepositoryProvider), dagger.internal.Providers.asDaggerProvider(contactBackupRepositoryProvider), dagger.internal.Providers.asDaggerProvider(quickDialRepositoryProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(accountRepositoryProvider), dagger.internal.Providers.asDaggerProvider(contactFilterRepositoryProvider));
  }

  /**
   * Stores the given Dagger providers as they are, with no wrapping.
   */
  public static HomeViewModel_Factory create(dagger.internal.Provider contactRepositoryProvider,
      dagger.internal.Provider favoriteContactRepositoryProvider,
      dagger.internal.Provider contactBackupRepositoryProvider,
      dagger.internal.Provider quickDialRepositoryProvider,
      dagger.internal.Provider ioDispatcherProvider,
      dagger.internal.Provider accountRepositoryProvider,
      dagger.internal.Provider contactFilterRepositoryProvider) {
    return new HomeViewModel_Factory(contactRepositoryProvider, favoriteContactRepositoryProvider, contactBackupRepositoryProvider, quickDialRepositoryProvider, ioDispatcherProvider, accountRepositoryProvider, contactFilterRepositoryProvider);
  }

  /**
   * Builds a view model from already resolved dependencies, bypassing the providers; get relies on
   * it and it can also be called directly. Parameter order mirrors the HomeViewModel constructor,
   * with the dispatcher fifth, between the quick dial and account repositories.
   */
  public static HomeViewModel newInstance(ContactRepository contactRepository,
      FavoriteContactRepository favoriteContactRepository,
      ContactBackupRepository contactBackupRepository,
      QuickDialRepository quickDialRepository, CoroutineDispatcher ioDispatcher,
      ContactAccountRepository accountRepository, ContactFilterRepository contactFilterRepository) {
    return new HomeViewModel(contactRepository, favoriteContactRepository, contactBackupRepository, quickDialRepository, ioDispatcher, accountRepository, contactFilterRepository);
  }
}
