package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactsObserver;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.a;

import kotlinx.coroutines.u;

/**
 * Each get() resolves all six providers and calls the module again. Any reuse of one repository
 * has to come from outside this class.
 */
public final class AppModule_ProvideContactRepositoryFactory implements d<ContactRepository> {
  private final AppModule module;

  private final d<Context> contextProvider;

  /**
   * This factory takes only the io dispatcher, unlike the filter and edit factories, which also
   * take a default one.
   */
  private final d<u> ioDispatcherProvider;

  private final d<o> contactsProvider;

  /**
   * The observer has its own provider, so it is resolved again on every get() along with the
   * others.
   */
  private final d<ContactsObserver> contactsObserverProvider;

  private final d<PermissionManager> permissionManagerProvider;

  private final d<Config> configProvider;

  public AppModule_ProvideContactRepositoryFactory(AppModule module,
      d<Context> contextProvider, d<u> ioDispatcherProvider,
      d<o> contactsProvider, d<ContactsObserver> contactsObserverProvider,
      d<PermissionManager> permissionManagerProvider, d<Config> configProvider) {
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
    // Providers are resolved left to right in the module's parameter order. If any get() throws,
    // the later providers are skipped and no repository is built.
    return provideContactRepository(module, contextProvider.get(), ioDispatcherProvider.get(), contactsProvider.get(), contactsObserverProvider.get(), permissionManagerProvider.get(), configProvider.get());
  }

  public static AppModule_ProvideContactRepositoryFactory create(AppModule module,
      a<Context> contextProvider, a<u> ioDispatcherProvider,
      a<o> contactsProvider, a<ContactsObserver> contactsObserverProvider,
      a<PermissionManager> permissionManagerProvider, a<Config> configProvider) {
    // Each a-typed argument is wrapped with com.bumptech.glide.d.g to fit the d-typed constructor,
    // and the positions must stay as they are.
    return new AppModule_ProvideContactRepositoryFactory(module, com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(contactsProvider), com.bumptech.glide.d.g(contactsObserverProvider), com.bumptech.glide.d.g(permissionManagerProvider), com.bumptech.glide.d.g(configProvider));
  }

  public static AppModule_ProvideContactRepositoryFactory create(AppModule module,
      d<Context> contextProvider, d<u> ioDispatcherProvider,
      d<o> contactsProvider, d<ContactsObserver> contactsObserverProvider,
      d<PermissionManager> permissionManagerProvider, d<Config> configProvider) {
    return new AppModule_ProvideContactRepositoryFactory(module, contextProvider, ioDispatcherProvider, contactsProvider, contactsObserverProvider, permissionManagerProvider, configProvider);
  }

  public static ContactRepository provideContactRepository(AppModule instance, Context context,
      u ioDispatcher, o contacts, ContactsObserver contactsObserver,
      PermissionManager permissionManager, Config config) {
    // The module's result goes through c.l before it is returned.
    ContactRepository repository = instance.provideContactRepository(context, ioDispatcher, contacts, contactsObserver, permissionManager, config);
    c.l(repository);
    return repository;
  }
}
