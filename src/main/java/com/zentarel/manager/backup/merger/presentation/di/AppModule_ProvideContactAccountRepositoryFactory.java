/*
 * Supplies a ContactAccountRepository by gathering five dependencies from stored providers: a
 * PermissionManager, Contacts, Config, a CoroutineDispatcher and a Context. It passes them to
 * AppModule.provideContactAccountRepository. Construction only stores the providers, so nothing is
 * resolved until get(). Each get() asks every provider again and calls the module once. The static
 * provideContactAccountRepository can be used directly with ready values, and it throws if the
 * module returns null.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.Contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideContactAccountRepositoryFactory implements Factory {
  private final AppModule module;

  private final dagger.internal.Provider permissionManagerProvider;

  private final dagger.internal.Provider contactsProvider;

  private final dagger.internal.Provider configProvider;

  private final dagger.internal.Provider ioDispatcherProvider;

  private final dagger.internal.Provider contextProvider;

  /**
   * The parameter order is permission manager, contacts, config, dispatcher, context. It must
   * match both create overloads and the casts in get(). The backup repository factory instead puts
   * the context before the dispatcher.
   */
  public AppModule_ProvideContactAccountRepositoryFactory(AppModule module,
      dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider configProvider,
      dagger.internal.Provider ioDispatcherProvider, dagger.internal.Provider contextProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
    this.contactsProvider = contactsProvider;
    this.configProvider = configProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideContactAccountRepositoryFactory create(AppModule module,
      Provider permissionManagerProvider, Provider contactsProvider, Provider configProvider,
      Provider ioDispatcherProvider, Provider contextProvider) {
    // Each Provider is wrapped in the constructor's order. All parameters share the type Provider, so
    // swapping two still compiles and fails only at the casts in get().
    return new AppModule_ProvideContactAccountRepositoryFactory(module, dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider), dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static ContactAccountRepository provideContactAccountRepository(AppModule instance,
      PermissionManager permissionManager, Contacts contacts, Config config, CoroutineDispatcher ioDispatcher,
      Context context) {
    ContactAccountRepository repository = instance.provideContactAccountRepository(permissionManager, contacts, config, ioDispatcher, context);
    // Rejects a null repository with an exception instead of passing it on to injection sites.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  public static AppModule_ProvideContactAccountRepositoryFactory create(AppModule module,
      dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider configProvider,
      dagger.internal.Provider ioDispatcherProvider, dagger.internal.Provider contextProvider) {
    // The arguments are already Dagger Providers, so they are stored unchanged with no
    // asDaggerProvider wrapping.
    return new AppModule_ProvideContactAccountRepositoryFactory(module, permissionManagerProvider, contactsProvider, configProvider, ioDispatcherProvider, contextProvider);
  }

  @Override
  public ContactAccountRepository get() {
    // Each get() calls all five providers anew, in the module method's argument order, before
    // making the single module call, so no dependency is resolved earlier or reused between calls.
    return provideContactAccountRepository(module, (PermissionManager) permissionManagerProvider.get(), (Contacts) contactsProvider.get(), (Config) configProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (Context) contextProvider.get());
  }
}
