package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.Provider;

import kotlinx.coroutines.u;

public final class AppModule_ProvideContactAccountRepositoryFactory implements d {
  private final AppModule module;

  private final d permissionManagerProvider;

  private final d contactsProvider;

  private final d configProvider;

  private final d ioDispatcherProvider;

  private final d contextProvider;

  /**
   * The parameter order is permissionManager, contacts, config, ioDispatcher, context. The backup
   * repository factory puts context before ioDispatcher, so the two orders must not be mixed up.
   */
  public AppModule_ProvideContactAccountRepositoryFactory(AppModule module,
      d permissionManagerProvider, d contactsProvider, d configProvider,
      d ioDispatcherProvider, d contextProvider) {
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
    // Each Provider is wrapped in the constructor's order. All parameters share the type d, so
    // swapping two still compiles and fails only at the casts in get().
    return new AppModule_ProvideContactAccountRepositoryFactory(module, com.bumptech.glide.d.g(permissionManagerProvider), com.bumptech.glide.d.g(contactsProvider), com.bumptech.glide.d.g(configProvider), com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(contextProvider));
  }

  public static ContactAccountRepository provideContactAccountRepository(AppModule instance,
      PermissionManager permissionManager, o contacts, Config config, u ioDispatcher,
      Context context) {
    ContactAccountRepository repository = instance.provideContactAccountRepository(permissionManager, contacts, config, ioDispatcher, context);
    c.l(repository);
    return repository;
  }

  public static AppModule_ProvideContactAccountRepositoryFactory create(AppModule module,
      d permissionManagerProvider, d contactsProvider, d configProvider,
      d ioDispatcherProvider, d contextProvider) {
    return new AppModule_ProvideContactAccountRepositoryFactory(module, permissionManagerProvider, contactsProvider, configProvider, ioDispatcherProvider, contextProvider);
  }

  @Override
  public ContactAccountRepository get() {
    // Every dependency is fetched and cast on each call, and a new repository is requested from
    // the module each time. A provider bound to the wrong type throws ClassCastException here on
    // the first get().
    return provideContactAccountRepository(module, (PermissionManager) permissionManagerProvider.get(), (o) contactsProvider.get(), (Config) configProvider.get(), (u) ioDispatcherProvider.get(), (Context) contextProvider.get());
  }
}
