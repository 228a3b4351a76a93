/*
 * Builds a ContactRepository for Dagger from six provided dependencies, one of them a
 * ContactsObserver, plus the stored AppModule. Construction and create only keep providers. get()
 * resolves all six in order and then calls the static provideContactRepository, which forwards to
 * the module method and rejects a null result. Unlike the filter and edit repository factories,
 * this one takes a single CoroutineDispatcher, so there is no second dispatcher of the same type
 * to mix up with it.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactsObserver;

import contacts.core.Contacts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideContactRepositoryFactory implements Factory<ContactRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The only dispatcher in this factory; get() passes it second, right after the Context, matching
   * the module method's ioDispatcher parameter.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Contacts> contactsProvider;

  /**
   * Resolved as the fourth argument on every get(), before the module method runs, so a failure in
   * the observer's binding stops the repository from being built.
   */
  private final Provider<ContactsObserver> contactsObserverProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Config> configProvider;

  /**
   * Stores each argument in the field of the same name, with no checks; the parameter order must
   * match the order get() uses.
   */
  public AppModule_ProvideContactRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Contacts> contactsProvider, Provider<ContactsObserver> contactsObserverProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contactsProvider = contactsProvider;
    this.contactsObserverProvider = contactsObserverProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ContactRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in field order and none is
    // skipped; the module method only ever sees values that are already resolved.
    return provideContactRepository(module, contextProvider.get(), ioDispatcherProvider.get(), contactsProvider.get(), contactsObserverProvider.get(), permissionManagerProvider.get(), configProvider.get());
  }

  public static AppModule_ProvideContactRepositoryFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<Contacts> contactsProvider, javax.inject.Provider<ContactsObserver> contactsObserverProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider, javax.inject.Provider<Config> configProvider) {
    // Each javax argument is wrapped with Providers.asDaggerProvider to fit the Dagger Provider constructor,
    // and the positions must stay as they are.
    return new AppModule_ProvideContactRepositoryFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider), dagger.internal.Providers.asDaggerProvider(contactsObserverProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(configProvider));
  }

  public static AppModule_ProvideContactRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Contacts> contactsProvider, Provider<ContactsObserver> contactsObserverProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<Config> configProvider) {
    return new AppModule_ProvideContactRepositoryFactory(module, contextProvider, ioDispatcherProvider, contactsProvider, contactsObserverProvider, permissionManagerProvider, configProvider);
  }

  public static ContactRepository provideContactRepository(AppModule instance, Context context,
      CoroutineDispatcher ioDispatcher, Contacts contacts, ContactsObserver contactsObserver,
      PermissionManager permissionManager, Config config) {
    // The module's result goes through checkNotNullFromProvides before it is returned.
    ContactRepository repository = instance.provideContactRepository(context, ioDispatcher, contacts, contactsObserver, permissionManager, config);
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException here, so
    // get() never returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
