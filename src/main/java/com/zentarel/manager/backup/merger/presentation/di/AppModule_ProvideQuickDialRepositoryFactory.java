package com.zentarel.manager.backup.merger.presentation.di;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.data.database.ContactDao;
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository;

import dagger.internal.d;

import javax.inject.a;

import kotlinx.coroutines.u;

/**
 * This needs no Context, only ContactDao and the io dispatcher. ContactDao comes first here, the
 * reverse of the favorite factory, so keep this order in the constructor, both create overloads
 * and the module call.
 */
public final class AppModule_ProvideQuickDialRepositoryFactory implements d<QuickDialRepository> {
  private final AppModule module;

  private final d<ContactDao> contactDaoProvider;

  private final d<u> ioDispatcherProvider;

  public AppModule_ProvideQuickDialRepositoryFactory(AppModule module,
      d<ContactDao> contactDaoProvider, d<u> ioDispatcherProvider) {
    this.module = module;
    this.contactDaoProvider = contactDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public QuickDialRepository get() {
    // ContactDao is resolved before the dispatcher. If its get() throws, the dispatcher is never
    // asked and the module is not called.
    return provideQuickDialRepository(module, contactDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static AppModule_ProvideQuickDialRepositoryFactory create(AppModule module,
      a<ContactDao> contactDaoProvider, a<u> ioDispatcherProvider) {
    // Both a-typed providers are wrapped with com.bumptech.glide.d.g in the same positions to fit
    // the d-typed constructor.
    return new AppModule_ProvideQuickDialRepositoryFactory(module, com.bumptech.glide.d.g(contactDaoProvider), com.bumptech.glide.d.g(ioDispatcherProvider));
  }

  public static AppModule_ProvideQuickDialRepositoryFactory create(AppModule module,
      d<ContactDao> contactDaoProvider, d<u> ioDispatcherProvider) {
    return new AppModule_ProvideQuickDialRepositoryFactory(module, contactDaoProvider, ioDispatcherProvider);
  }

  public static QuickDialRepository provideQuickDialRepository(AppModule instance,
      ContactDao contactDao, u ioDispatcher) {
    // The module's result passes through c.l before it is returned.
    QuickDialRepository repository = instance.provideQuickDialRepository(contactDao, ioDispatcher);
    c.l(repository);
    return repository;
  }
}
