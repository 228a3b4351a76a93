package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.Provider;

import kotlinx.coroutines.u;

public final class AppModule_ProvideContactBackupRepositoryFactory implements d {
  private final AppModule module;

  private final d permissionManagerProvider;

  private final d contactsProvider;

  private final d configProvider;

  private final d contextProvider;

  private final d ioDispatcherProvider;

  /**
   * The parameter order is permissionManager, contacts, config, context, ioDispatcher, which
   * differs from the account repository factory where ioDispatcher precedes context.
   */
  public AppModule_ProvideContactBackupRepositoryFactory(AppModule module,
      d permissionManagerProvider, d contactsProvider, d configProvider,
      d contextProvider, d ioDispatcherProvider) {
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
    // The wrapped providers keep the constructor's order. Since every field is a d, a swapped
    // argument compiles and only fails at the cast in get().
    return new AppModule_ProvideContactBackupRepositoryFactory(module, com.bumptech.glide.d.g(permissionManagerProvider), com.bumptech.glide.d.g(contactsProvider), com.bumptech.glide.d.g(configProvider), com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(ioDispatcherProvider));
  }

  public static ContactBackupRepository provideContactBackupRepository(AppModule instance,
      PermissionManager permissionManager, o contacts, Config config, Context context,
      u ioDispatcher) {
    ContactBackupRepository repository = instance.provideContactBackupRepository(permissionManager, contacts, config, context, ioDispatcher);
    c.l(repository);
    return repository;
  }

  public static AppModule_ProvideContactBackupRepositoryFactory create(AppModule module,
      d permissionManagerProvider, d contactsProvider, d configProvider,
      d contextProvider, d ioDispatcherProvider) {
    return new AppModule_ProvideContactBackupRepositoryFactory(module, permissionManagerProvider, contactsProvider, configProvider, contextProvider, ioDispatcherProvider);
  }

  @Override
  public ContactBackupRepository get() {
    // Casts each provider's value to its parameter type on every call, and caches nothing.
    // Providers for Context and the dispatcher supplied in swapped positions would throw
    // ClassCastException here.
    return provideContactBackupRepository(module, (PermissionManager) permissionManagerProvider.get(), (o) contactsProvider.get(), (Config) configProvider.get(), (Context) contextProvider.get(), (u) ioDispatcherProvider.get());
  }
}
