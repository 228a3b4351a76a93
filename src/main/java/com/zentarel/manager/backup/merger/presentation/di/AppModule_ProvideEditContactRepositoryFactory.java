package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.domain.repository.ContactEditRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.a;

import kotlinx.coroutines.u;

/**
 * This factory has five providers and no Config, unlike the filter and contact repository
 * factories. Every get() resolves all five and calls the module again.
 */
public final class AppModule_ProvideEditContactRepositoryFactory implements d<ContactEditRepository> {
  private final AppModule module;

  private final d<Context> contextProvider;

  private final d<u> ioDispatcherProvider;

  /**
   * This has the same type u as ioDispatcherProvider, so swapping them in the constructor or
   * either create still compiles. Order is kept by position alone.
   */
  private final d<u> defaultDispatcherProvider;

  private final d<o> contactsProvider;

  private final d<PermissionManager> permissionManagerProvider;

  public AppModule_ProvideEditContactRepositoryFactory(AppModule module,
      d<Context> contextProvider, d<u> ioDispatcherProvider,
      d<u> defaultDispatcherProvider, d<o> contactsProvider,
      d<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.contactsProvider = contactsProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public ContactEditRepository get() {
    // Left-to-right evaluation resolves the providers in the module's parameter order. A throw
    // from one skips the rest and the module call.
    return provideEditContactRepository(module, contextProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), contactsProvider.get(), permissionManagerProvider.get());
  }

  public static AppModule_ProvideEditContactRepositoryFactory create(AppModule module,
      a<Context> contextProvider, a<u> ioDispatcherProvider,
      a<u> defaultDispatcherProvider, a<o> contactsProvider,
      a<PermissionManager> permissionManagerProvider) {
    // Each provider is wrapped with com.bumptech.glide.d.g so that it matches the d-typed fields.
    return new AppModule_ProvideEditContactRepositoryFactory(module, com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(defaultDispatcherProvider), com.bumptech.glide.d.g(contactsProvider), com.bumptech.glide.d.g(permissionManagerProvider));
  }

  public static AppModule_ProvideEditContactRepositoryFactory create(AppModule module,
      d<Context> contextProvider, d<u> ioDispatcherProvider,
      d<u> defaultDispatcherProvider, d<o> contactsProvider,
      d<PermissionManager> permissionManagerProvider) {
    return new AppModule_ProvideEditContactRepositoryFactory(module, contextProvider, ioDispatcherProvider, defaultDispatcherProvider, contactsProvider, permissionManagerProvider);
  }

  public static ContactEditRepository provideEditContactRepository(AppModule instance,
      Context context, u ioDispatcher, u defaultDispatcher, o contacts,
      PermissionManager permissionManager) {
    // The result goes through c.l before it is returned.
    ContactEditRepository repository = instance.provideEditContactRepository(context, ioDispatcher, defaultDispatcher, contacts, permissionManager);
    c.l(repository);
    return repository;
  }
}
