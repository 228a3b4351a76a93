package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.a;

import kotlinx.coroutines.u;

/**
 * Builds a ContactFilterRepository from six providers and the module. Every get() resolves all six
 * again and calls the module again, and this class keeps no instance between calls.
 */
public final class AppModule_ProvideContactFilterRepositoryFactory implements d<ContactFilterRepository> {
  private final AppModule module;

  private final d<Context> contextProvider;

  /**
   * This shares type u with defaultDispatcherProvider, so swapping the two still compiles. Only
   * their position keeps them apart: io first, then default, in the module's parameter order.
   */
  private final d<u> ioDispatcherProvider;

  private final d<u> defaultDispatcherProvider;

  private final d<o> contactsProvider;

  private final d<PermissionManager> permissionManagerProvider;

  private final d<Config> configProvider;

  public AppModule_ProvideContactFilterRepositoryFactory(AppModule module,
      d<Context> contextProvider, d<u> ioDispatcherProvider,
      d<u> defaultDispatcherProvider, d<o> contactsProvider,
      d<PermissionManager> permissionManagerProvider, d<Config> configProvider) {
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
    // Java evaluates arguments left to right, so the providers are resolved in this order. If one
    // throws, the later ones are not asked and the module is not called.
    return provideContactFilterRepository(module, contextProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), contactsProvider.get(), permissionManagerProvider.get(), configProvider.get());
  }

  public static AppModule_ProvideContactFilterRepositoryFactory create(AppModule module,
      a<Context> contextProvider, a<u> ioDispatcherProvider,
      a<u> defaultDispatcherProvider, a<o> contactsProvider,
      a<PermissionManager> permissionManagerProvider, a<Config> configProvider) {
    // The constructor accepts only d-typed providers, so each a-typed one is passed through
    // com.bumptech.glide.d.g in the same position.
    return new AppModule_ProvideContactFilterRepositoryFactory(module, com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(defaultDispatcherProvider), com.bumptech.glide.d.g(contactsProvider), com.bumptech.glide.d.g(permissionManagerProvider), com.bumptech.glide.d.g(configProvider));
  }

  public static AppModule_ProvideContactFilterRepositoryFactory create(AppModule module,
      d<Context> contextProvider, d<u> ioDispatcherProvider,
      d<u> defaultDispatcherProvider, d<o> contactsProvider,
      d<PermissionManager> permissionManagerProvider, d<Config> configProvider) {
    return new AppModule_ProvideContactFilterRepositoryFactory(module, contextProvider, ioDispatcherProvider, defaultDispatcherProvider, contactsProvider, permissionManagerProvider, configProvider);
  }

  public static ContactFilterRepository provideContactFilterRepository(AppModule instance,
      Context context, u ioDispatcher, u defaultDispatcher, o contacts,
      PermissionManager permissionManager, Config config) {
    // This is static so a caller that already has the values can build the repository without a
    // factory. The result passes through c.l before it is returned.
    ContactFilterRepository repository = instance.provideContactFilterRepository(context, ioDispatcher, defaultDispatcher, contacts, permissionManager, config);
    c.l(repository);
    return repository;
  }
}
