/*
 * Supplies a ContactEditRepository by resolving a Context, two CoroutineDispatcher values, a
 * Contacts client and a PermissionManager. It passes them, with the stored AppModule, to the
 * module's provideEditContactRepository. The factory keeps only providers, so each get() resolves
 * all five again and calls the module again. Both create overloads end in the same constructor.
 * The static provideEditContactRepository rejects a null result.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.domain.repository.ContactEditRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.Contacts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideEditContactRepositoryFactory implements Factory<ContactEditRepository> {
  /**
   * Receives the call in the static helper; it is fixed at construction and shared by every get().
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Passed to the module as its ioDispatcher argument, the second value after the Context.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * This has the same type CoroutineDispatcher as ioDispatcherProvider, so swapping them in the constructor or
   * either create still compiles. Order is kept by position alone.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<Contacts> contactsProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Keeps each argument in the field of the same name, with no checks; the order here must match
   * get(), where io comes before default.
   */
  public AppModule_ProvideEditContactRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<Contacts> contactsProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.contactsProvider = contactsProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public ContactEditRepository get() {
    // Resolved left to right as context, io dispatcher, default dispatcher, contacts, permission
    // manager; a throwing provider stops the chain before the module is called.
    return provideEditContactRepository(module, contextProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), contactsProvider.get(), permissionManagerProvider.get());
  }

  public static AppModule_ProvideEditContactRepositoryFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider, javax.inject.Provider<Contacts> contactsProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider) {
    // Each provider is wrapped with Providers.asDaggerProvider so that it matches the Dagger Provider fields.
    return new AppModule_ProvideEditContactRepositoryFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(defaultDispatcherProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
  }

  public static AppModule_ProvideEditContactRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<Contacts> contactsProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // Chosen when the caller passes Dagger Provider values, which are stored without wrapping.
    return new AppModule_ProvideEditContactRepositoryFactory(module, contextProvider, ioDispatcherProvider, defaultDispatcherProvider, contactsProvider, permissionManagerProvider);
  }

  public static ContactEditRepository provideEditContactRepository(AppModule instance,
      Context context, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher, Contacts contacts,
      PermissionManager permissionManager) {
    // The result goes through checkNotNullFromProvides before it is returned.
    ContactEditRepository repository = instance.provideEditContactRepository(context, ioDispatcher, defaultDispatcher, contacts, permissionManager);
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning it.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
