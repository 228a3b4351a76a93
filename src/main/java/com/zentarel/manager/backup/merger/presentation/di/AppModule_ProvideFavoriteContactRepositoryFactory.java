/*
 * Supplies a FavoriteContactRepository by passing six dependencies to the module's
 * provideFavoriteContactRepository: a Context, an I/O dispatcher, a ContactDao, a
 * ContactRepository, a PermissionManager and a Contacts client. The ContactRepository arrives
 * through its own provider, so a contact repository binding is resolved before the module method
 * runs. Only providers are stored, and each get() resolves all six and invokes the module again.
 * The javax create overload wraps its arguments before reaching the same constructor. The static
 * helper rejects a null result.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.data.database.ContactDao;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.Contacts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideFavoriteContactRepositoryFactory implements Factory<FavoriteContactRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Passed third, after the dispatcher, as the module's contactDao argument.
   */
  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Each get() asks this provider for a ContactRepository, so any cost or failure of building one
   * comes before the favorite repository exists.
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Contacts> contactsProvider;

  /**
   * Positions matter. The constructor, both create overloads and get() all use the order context,
   * dispatcher, dao, contact repository, permission manager, contacts. The last parameter here is
   * contacts, not config as in the contact and filter repository factories.
   */
  public AppModule_ProvideFavoriteContactRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ContactDao> contactDaoProvider, Provider<ContactRepository> contactRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<Contacts> contactsProvider) {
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
    // Every provider is asked exactly once per call, left to right, before the module method runs.
    return provideFavoriteContactRepository(module, contextProvider.get(), ioDispatcherProvider.get(), contactDaoProvider.get(), contactRepositoryProvider.get(), permissionManagerProvider.get(), contactsProvider.get());
  }

  public static AppModule_ProvideFavoriteContactRepositoryFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<ContactDao> contactDaoProvider, javax.inject.Provider<ContactRepository> contactRepositoryProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider, javax.inject.Provider<Contacts> contactsProvider) {
    // Each javax argument is wrapped with Providers.asDaggerProvider to fit the Dagger Provider constructor,
    // and the positions stay unchanged.
    return new AppModule_ProvideFavoriteContactRepositoryFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(contactDaoProvider), dagger.internal.Providers.asDaggerProvider(contactRepositoryProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider));
  }

  /**
   * A call with Dagger Provider arguments binds to this overload, which stores them unchanged.
   */
  public static AppModule_ProvideFavoriteContactRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ContactDao> contactDaoProvider, Provider<ContactRepository> contactRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<Contacts> contactsProvider) {
    return new AppModule_ProvideFavoriteContactRepositoryFactory(module, contextProvider, ioDispatcherProvider, contactDaoProvider, contactRepositoryProvider, permissionManagerProvider, contactsProvider);
  }

  public static FavoriteContactRepository provideFavoriteContactRepository(AppModule instance,
      Context context, CoroutineDispatcher ioDispatcher, ContactDao contactDao,
      ContactRepository contactRepository, PermissionManager permissionManager,
      Contacts contacts) {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    FavoriteContactRepository repository = instance.provideFavoriteContactRepository(context, ioDispatcher, contactDao, contactRepository, permissionManager, contacts);
    // checkNotNullFromProvides throws a NullPointerException on a null repository, so get() never
    // returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
