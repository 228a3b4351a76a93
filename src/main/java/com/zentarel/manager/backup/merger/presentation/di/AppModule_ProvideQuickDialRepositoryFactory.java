/*
 * Supplies a QuickDialRepository from a ContactDao and an I/O CoroutineDispatcher, with no
 * Context. get() resolves the dao and then the dispatcher, and passes both with the stored
 * AppModule to the static provideQuickDialRepository. That helper forwards to the module and
 * rejects a null result. Both create overloads only store providers.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.data.database.ContactDao;
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideQuickDialRepositoryFactory implements Factory<QuickDialRepository> {
  private final AppModule module;

  /**
   * Comes first in every parameter list here, ahead of the dispatcher, unlike the other repository
   * factories, where the dispatcher follows a Context.
   */
  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppModule_ProvideQuickDialRepositoryFactory(AppModule module,
      Provider<ContactDao> contactDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contactDaoProvider = contactDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public QuickDialRepository get() {
    // The dao provider is asked before the dispatcher provider because arguments are evaluated
    // left to right; if it throws, the dispatcher is never resolved.
    return provideQuickDialRepository(module, contactDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static AppModule_ProvideQuickDialRepositoryFactory create(AppModule module,
      javax.inject.Provider<ContactDao> contactDaoProvider, javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Both javax providers are wrapped with Providers.asDaggerProvider in the same positions to fit
    // the Dagger Provider constructor.
    return new AppModule_ProvideQuickDialRepositoryFactory(module, dagger.internal.Providers.asDaggerProvider(contactDaoProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static AppModule_ProvideQuickDialRepositoryFactory create(AppModule module,
      Provider<ContactDao> contactDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Dagger Provider arguments are stored unchanged, in the same dao-then-dispatcher order.
    return new AppModule_ProvideQuickDialRepositoryFactory(module, contactDaoProvider, ioDispatcherProvider);
  }

  public static QuickDialRepository provideQuickDialRepository(AppModule instance,
      ContactDao contactDao, CoroutineDispatcher ioDispatcher) {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    QuickDialRepository repository = instance.provideQuickDialRepository(contactDao, ioDispatcher);
    // checkNotNullFromProvides throws a NullPointerException on a null repository, so get() never
    // returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
