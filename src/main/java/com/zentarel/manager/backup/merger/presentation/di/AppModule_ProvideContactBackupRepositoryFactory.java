/*
 * Supplies a ContactBackupRepository from AppModule.provideContactBackupRepository, passing it a
 * PermissionManager, Contacts, Config, a Context and a CoroutineDispatcher read from stored
 * providers. The providers are held until get(), which resolves all five on each call. The static
 * provideContactBackupRepository takes the values directly and throws on a null result. Unlike the
 * account repository factory, this class puts the Context before the dispatcher in every
 * signature.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.Contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideContactBackupRepositoryFactory implements Factory {
  private final AppModule module;

  private final dagger.internal.Provider permissionManagerProvider;

  private final dagger.internal.Provider contactsProvider;

  private final dagger.internal.Provider configProvider;

  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider ioDispatcherProvider;

  /**
   * The order permission manager, contacts, config, context, dispatcher is shared by the
   * constructor, both create overloads, the static method and get(). Every provider has the same
   * type, so a swap compiles and fails only at a cast in get().
   */
  public AppModule_ProvideContactBackupRepositoryFactory(AppModule module,
      dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider configProvider,
      dagger.internal.Provider contextProvider, dagger.internal.Provider ioDispatcherProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
    this.contactsProvider = contactsProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static AppModule_ProvideContactBackupRepositoryFactory create(AppModule module,
      Provider permissionManagerProvider, Provider contactsProvider, Provider configProvider,
      Provider contextProvider, Provider ioDispatcherProvider) {
    // Each javax Provider is wrapped with asDaggerProvider in constructor order before being
    // stored.
    return new AppModule_ProvideContactBackupRepositoryFactory(module, dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider), dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static ContactBackupRepository provideContactBackupRepository(AppModule instance,
      PermissionManager permissionManager, Contacts contacts, Config config, Context context,
      CoroutineDispatcher ioDispatcher) {
    ContactBackupRepository repository = instance.provideContactBackupRepository(permissionManager, contacts, config, context, ioDispatcher);
    // Turns a null module result into an exception, so injected repositories are never null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  public static AppModule_ProvideContactBackupRepositoryFactory create(AppModule module,
      dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider configProvider,
      dagger.internal.Provider contextProvider, dagger.internal.Provider ioDispatcherProvider) {
    // The arguments are already Dagger Providers, so this overload passes them through without
    // wrapping.
    return new AppModule_ProvideContactBackupRepositoryFactory(module, permissionManagerProvider, contactsProvider, configProvider, contextProvider, ioDispatcherProvider);
  }

  @Override
  public ContactBackupRepository get() {
    // Each cast matches its provider's position, so a Context provider left in the dispatcher slot
    // would throw ClassCastException here.
    return provideContactBackupRepository(module, (PermissionManager) permissionManagerProvider.get(), (Contacts) contactsProvider.get(), (Config) configProvider.get(), (Context) contextProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }
}
