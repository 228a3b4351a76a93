package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.data.database.ContactDao;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.a;

import kotlinx.coroutines.u;

/**
 * This factory depends on ContactRepository through a provider, so every get() also resolves that
 * repository before calling the module.
 */
public final class AppModule_ProvideFavoriteContactRepositoryFactory implements d<FavoriteContactRepository> {
  private final AppModule module;

  private final d<Context> contextProvider;

  private final d<u> ioDispatcherProvider;

  /**
   * Here ContactDao follows the io dispatcher, while the quick dial factory puts ContactDao first.
   * Check the order per factory.
   */
  private final d<ContactDao> contactDaoProvider;

  private final d<ContactRepository> contactRepositoryProvider;

  private final d<PermissionManager> permissionManagerProvider;

  /**
   * contactsProvider comes last here, while the other repository factories put it right after the
   * dispatchers. The constructor, both create overloads and the module call all follow this order.
   */
  private final d<o> contactsProvider;

  public AppModule_ProvideFavoriteContactRepositoryFactory(AppModule module,
      d<Context> contextProvider, d<u> ioDispatcherProvider,
      d<ContactDao> contactDaoProvider, d<ContactRepository> contactRepositoryProvider,
      d<PermissionManager> permissionManagerProvider, d<o> contactsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public FavoriteContactRepository get() {
    // Providers are resolved left to right. If contactRepositoryProvider throws,
    // permissionManagerProvider and contactsProvider are never asked and no repository is built.
    return provideFavoriteContactRepository(module, contextProvider.get(), ioDispatcherProvider.get(), contactDaoProvider.get(), contactRepositoryProvider.get(), permissionManagerProvider.get(), contactsProvider.get());
  }

  public static AppModule_ProvideFavoriteContactRepositoryFactory create(AppModule module,
      a<Context> contextProvider, a<u> ioDispatcherProvider,
      a<ContactDao> contactDaoProvider, a<ContactRepository> contactRepositoryProvider,
      a<PermissionManager> permissionManagerProvider, a<o> contactsProvider) {
    // Each a-typed argument is wrapped with com.bumptech.glide.d.g to fit the d-typed constructor,
    // and the positions stay unchanged.
    return new AppModule_ProvideFavoriteContactRepositoryFactory(module, com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(contactDaoProvider), com.bumptech.glide.d.g(contactRepositoryProvider), com.bumptech.glide.d.g(permissionManagerProvider), com.bumptech.glide.d.g(contactsProvider));
  }

  public static AppModule_ProvideFavoriteContactRepositoryFactory create(AppModule module,
      d<Context> contextProvider, d<u> ioDispatcherProvider,
      d<ContactDao> contactDaoProvider, d<ContactRepository> contactRepositoryProvider,
      d<PermissionManager> permissionManagerProvider, d<o> contactsProvider) {
    return new AppModule_ProvideFavoriteContactRepositoryFactory(module, contextProvider, ioDispatcherProvider, contactDaoProvider, contactRepositoryProvider, permissionManagerProvider, contactsProvider);
  }

  public static FavoriteContactRepository provideFavoriteContactRepository(AppModule instance,
      Context context, u ioDispatcher, ContactDao contactDao,
      ContactRepository contactRepository, PermissionManager permissionManager,
      o contacts) {
    // The module's result passes through c.l before it is returned.
    FavoriteContactRepository repository = instance.provideFavoriteContactRepository(context, ioDispatcher, contactDao, contactRepository, permissionManager, contacts);
    c.l(repository);
    return repository;
  }
}
