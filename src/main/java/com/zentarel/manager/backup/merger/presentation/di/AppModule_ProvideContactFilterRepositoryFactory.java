/*
 * Builds a ContactFilterRepository for Dagger by resolving six dependencies from its providers and
 * handing them, with the stored AppModule, to the module's provideContactFilterRepository method.
 * The constructor and both create overloads only store providers, and nothing is resolved until
 * get() runs. Each get() resolves every provider once and calls the module again, and the factory
 * keeps no repository itself. The javax create overload wraps each argument and then reaches the
 * same constructor as the Dagger overload. Every path ends in the static
 * provideContactFilterRepository, which rejects a null result before returning it.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.Contacts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideContactFilterRepositoryFactory implements Factory<ContactFilterRepository> {
  /**
   * The module instance whose provideContactFilterRepository method builds the result; get()
   * passes it as the instance argument of the static helper.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * This shares type CoroutineDispatcher with defaultDispatcherProvider, so swapping the two still compiles. Only
   * their position keeps them apart: io first, then default, in the module's parameter order.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<Contacts> contactsProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Config> configProvider;

  /**
   * Stores the seven arguments as given, without checking them, so a null provider is only
   * dereferenced once get() runs.
   */
  public AppModule_ProvideContactFilterRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<Contacts> contactsProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.contactsProvider = contactsProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ContactFilterRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in this order before the
    // module is called: context, io dispatcher, default dispatcher, contacts, permission manager,
    // config. If one provider throws, the later ones are not asked.
    return provideContactFilterRepository(module, contextProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), contactsProvider.get(), permissionManagerProvider.get(), configProvider.get());
  }

  public static AppModule_ProvideContactFilterRepositoryFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider, javax.inject.Provider<Contacts> contactsProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider, javax.inject.Provider<Config> configProvider) {
    // The constructor accepts only Dagger Provider providers, so each javax one is passed through
    // Providers.asDaggerProvider in the same position.
    return new AppModule_ProvideContactFilterRepositoryFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(defaultDispatcherProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(configProvider));
  }

  /**
   * Takes Dagger Provider values directly, so a call whose arguments are all Dagger Provider
   * values binds to this overload and no wrapping is added.
   */
  public static AppModule_ProvideContactFilterRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<Contacts> contactsProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<Config> configProvider) {
    return new AppModule_ProvideContactFilterRepositoryFactory(module, contextProvider, ioDispatcherProvider, defaultDispatcherProvider, contactsProvider, permissionManagerProvider, configProvider);
  }

  public static ContactFilterRepository provideContactFilterRepository(AppModule instance,
      Context context, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher, Contacts contacts,
      PermissionManager permissionManager, Config config) {
    // This is static so a caller that already has the values can build the repository without a
    // factory. The result passes through checkNotNullFromProvides before it is returned.
    ContactFilterRepository repository = instance.provideContactFilterRepository(context, ioDispatcher, defaultDispatcher, contacts, permissionManager, config);
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // dependent never receives a null repository from this factory.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
