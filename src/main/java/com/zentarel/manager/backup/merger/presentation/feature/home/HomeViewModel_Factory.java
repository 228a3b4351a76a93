package com.zentarel.manager.backup.merger.presentation.feature.home;

import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository;

import kotlinx.coroutines.u;

/**
 * Builds a HomeViewModel from seven providers. Each get() asks every provider again, so whether
 * instances are shared depends on the providers passed in.
 */
public final class HomeViewModel_Factory implements dagger.internal.d {
  private final dagger.internal.d contactRepositoryProvider;

  private final dagger.internal.d favoriteContactRepositoryProvider;

  private final dagger.internal.d contactBackupRepositoryProvider;

  private final dagger.internal.d quickDialRepositoryProvider;

  private final dagger.internal.d ioDispatcherProvider;

  private final dagger.internal.d accountRepositoryProvider;

  private final dagger.internal.d contactFilterRepositoryProvider;

  /**
   * Nothing is null-checked here. A null provider fails only on the first get().
   */
  public HomeViewModel_Factory(dagger.internal.d contactRepositoryProvider,
      dagger.internal.d favoriteContactRepositoryProvider,
      dagger.internal.d contactBackupRepositoryProvider,
      dagger.internal.d quickDialRepositoryProvider,
      dagger.internal.d ioDispatcherProvider,
      dagger.internal.d accountRepositoryProvider,
      dagger.internal.d contactFilterRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.favoriteContactRepositoryProvider = favoriteContactRepositoryProvider;
    this.contactBackupRepositoryProvider = contactBackupRepositoryProvider;
    this.quickDialRepositoryProvider = quickDialRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contactFilterRepositoryProvider = contactFilterRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The argument order must match newInstance and the HomeViewModel constructor. A provider
    // yielding the wrong type throws ClassCastException here, not at construction.
    return newInstance((ContactRepository) contactRepositoryProvider.get(), (FavoriteContactRepository) favoriteContactRepositoryProvider.get(), (ContactBackupRepository) contactBackupRepositoryProvider.get(), (QuickDialRepository) quickDialRepositoryProvider.get(), (u) ioDispatcherProvider.get(), (ContactAccountRepository) accountRepositoryProvider.get(), (ContactFilterRepository) contactFilterRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one passes through com.bumptech.glide.d.g,
   * so the stored fields keep a single type whichever overload is used.
   */
  public static HomeViewModel_Factory create(javax.inject.Provider contactRepositoryProvider,
      javax.inject.Provider favoriteContactRepositoryProvider,
      javax.inject.Provider contactBackupRepositoryProvider,
      javax.inject.Provider quickDialRepositoryProvider,
      javax.inject.Provider ioDispatcherProvider,
      javax.inject.Provider accountRepositoryProvider,
      javax.inject.Provider contactFilterRepositoryProvider) {
    return new HomeViewModel_Factory(com.bumptech.glide.d.g(contactRepositoryProvider), com.bumptech.glide.d.g(favoriteContactRepositoryProvider), com.bumptech.glide.d.g(contactBackupRepositoryProvider), com.bumptech.glide.d.g(quickDialRepositoryProvider), com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(accountRepositoryProvider), com.bumptech.glide.d.g(contactFilterRepositoryProvider));
  }

  /**
   * Overload for providers already of the stored type. They are kept exactly as given.
   */
  public static HomeViewModel_Factory create(dagger.internal.d contactRepositoryProvider,
      dagger.internal.d favoriteContactRepositoryProvider,
      dagger.internal.d contactBackupRepositoryProvider,
      dagger.internal.d quickDialRepositoryProvider,
      dagger.internal.d ioDispatcherProvider,
      dagger.internal.d accountRepositoryProvider,
      dagger.internal.d contactFilterRepositoryProvider) {
    return new HomeViewModel_Factory(contactRepositoryProvider, favoriteContactRepositoryProvider, contactBackupRepositoryProvider, quickDialRepositoryProvider, ioDispatcherProvider, accountRepositoryProvider, contactFilterRepositoryProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies with no provider involved.
   * ioDispatcher is the fifth argument, between quickDialRepository and accountRepository.
   */
  public static HomeViewModel newInstance(ContactRepository contactRepository,
      FavoriteContactRepository favoriteContactRepository,
      ContactBackupRepository contactBackupRepository,
      QuickDialRepository quickDialRepository, u ioDispatcher,
      ContactAccountRepository accountRepository, ContactFilterRepository contactFilterRepository) {
    return new HomeViewModel(contactRepository, favoriteContactRepository, contactBackupRepository, quickDialRepository, ioDispatcher, accountRepository, contactFilterRepository);
  }
}
